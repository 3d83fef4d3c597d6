/*
 * Failure consumer for FuelCardOrderDetailPresenter.payOrder that toasts the error and closes the
 * dialog, leaving the order screen open.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class PayOrderErrorHandler implements Consumer<Throwable> {
    final FuelCardOrderDetailPresenter presenter;

    PayOrderErrorHandler(FuelCardOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
