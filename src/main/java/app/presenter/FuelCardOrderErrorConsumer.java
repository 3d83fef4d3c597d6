/*
 * Handles a failed card order request by toasting the throwable's message and closing the dialog.
 * No order reaches the view.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class FuelCardOrderErrorConsumer implements Consumer<Throwable> {

    final FuelCardPresenter presenter;

    FuelCardOrderErrorConsumer(FuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        presenter.view.showToast(e.getMessage());
        presenter.view.dismissDialog();
    }
}
