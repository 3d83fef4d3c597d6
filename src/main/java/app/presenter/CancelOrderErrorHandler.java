/*
 * Failure consumer for FuelCardOrderDetailPresenter.cancelOrder that shows the error text, then
 * closes the loading dialog that cancelOrder opened.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class CancelOrderErrorHandler implements Consumer<Throwable> {
    final FuelCardOrderDetailPresenter presenter;

    CancelOrderErrorHandler(FuelCardOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        // The screen stays open on failure, whereas the success path finishes it.
        presenter.view.dismissDialog();
    }
}
