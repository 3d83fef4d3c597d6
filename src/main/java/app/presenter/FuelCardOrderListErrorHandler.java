/*
 * Failure consumer for FuelCardOrderListPresenter.loadOrders; the refresh flag it is built with
 * decides whether the whole page switches to its error state.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class FuelCardOrderListErrorHandler implements Consumer<Throwable> {
    final FuelCardOrderListPresenter presenter;
    final boolean refresh;

    FuelCardOrderListErrorHandler(FuelCardOrderListPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Only a refresh failure swaps the page to the error view; a non-refresh failure keeps
        // what is shown and just toasts.
        if (refresh)
            presenter.view.showError();
        presenter.view.showToast(throwable.getMessage());
    }
}
