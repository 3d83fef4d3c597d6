/*
 * Handles a failed inventory load by toasting the throwable's message and closing the loading
 * dialog that loadFuelCardInventory opened.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class FuelCardInventoryErrorConsumer implements Consumer<Throwable> {

    final FuelCardPresenter presenter;

    FuelCardInventoryErrorConsumer(FuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        presenter.view.showToast(e.getMessage());
        presenter.view.dismissDialog();
    }
}
