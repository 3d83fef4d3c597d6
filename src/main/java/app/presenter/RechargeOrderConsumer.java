package app.presenter;

import com.melvolio.fuel_yhx.entity.FuelCardOrderBean;

import d.a.d.f_2;

/**
 * Order created: the dialog from createRechargeOrder closes before the view receives the order.
 */
class RechargeOrderConsumer implements f_2<FuelCardOrderBean> {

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
