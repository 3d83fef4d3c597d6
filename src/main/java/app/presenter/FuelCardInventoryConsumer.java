/*
 * Receives the card inventory from FuelCardPresenter.loadFuelCardInventory, closes the loading
 * dialog opened there, and passes the GetFuelCardBean to the view's showCardInfo.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.GetFuelCardBean;

import io.reactivex.functions.Consumer;

class FuelCardInventoryConsumer implements Consumer<GetFuelCardBean> {

    final FuelCardPresenter presenter;

    FuelCardInventoryConsumer(FuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(GetFuelCardBean getFuelCardBean) throws Exception {
        presenter.view.dismissDialog();
        presenter.view.showCardInfo(getFuelCardBean);
    }

}
