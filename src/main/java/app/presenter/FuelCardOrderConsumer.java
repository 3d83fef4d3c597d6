/*
 * Receives the order created by FuelCardPresenter.getFuelCard, closes any open dialog, and passes
 * the FuelCardOrderBean to the view's onOrderCreated.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.FuelCardOrderBean;

import io.reactivex.functions.Consumer;

class FuelCardOrderConsumer implements Consumer<FuelCardOrderBean> {

    final FuelCardPresenter presenter;

    FuelCardOrderConsumer(FuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(FuelCardOrderBean fuelCardOrderBean) throws Exception {
        presenter.view.dismissDialog();
        presenter.view.onOrderCreated(fuelCardOrderBean);
    }
}
