/*
 * Reports a failed fuel-price request for FindPresenter only as a toast of the throwable's
 * message. No dialog is dismissed.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class FuelPriceErrorConsumer implements Consumer<Throwable> {

    final FindPresenter presenter;

    FuelPriceErrorConsumer(FindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        presenter.view.showToast(e.getMessage());
    }
}
