/*
 * Success handler for FuelPackageRechargePresenter.createRechargeOrder: closes the dialog, then
 * passes the created FuelCardOrderBean to onOrderCreated.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.FuelCardOrderBean;

import io.reactivex.functions.Consumer;

class RechargeOrderConsumer implements Consumer<FuelCardOrderBean> {

    final FuelPackageRechargePresenter presenter;

    RechargeOrderConsumer(FuelPackageRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(FuelCardOrderBean fuelCardOrderBean) throws Exception {
        presenter.view.dismissDialog();
        presenter.view.onOrderCreated(fuelCardOrderBean);
    }
}
