/*
 * Success handler for FuelCardRechargePresenter.createRechargeOrder: closes the dialog, then
 * passes the created FuelCardOrderBean to gotoPayment.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.FuelCardOrderBean;

import io.reactivex.functions.Consumer;

class FuelCardRechargeOrderConsumer implements Consumer<FuelCardOrderBean> {

    final FuelCardRechargePresenter presenter;

    FuelCardRechargeOrderConsumer(FuelCardRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(FuelCardOrderBean fuelCardOrderBean) throws Exception {
        presenter.view.dismissDialog();
        presenter.view.gotoPayment(fuelCardOrderBean);
    }
}
