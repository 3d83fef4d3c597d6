package app.presenter;

import com.melvolio.fuel_yhx.entity.FuelCardOrderBean;

import d.a.d.f_2;

/**
 * Order created: closes the loading dialog, then hands the order to gotoPayment.
 */
class FuelCardRechargeOrderConsumer implements f_2<FuelCardOrderBean> {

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
