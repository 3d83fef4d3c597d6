package app.presenter;

import com.melvolio.fuel_yhx.entity.RechargeAmountBean;

import java.util.List;

import d.a.d.f_2;

/**
 * Amounts reach the view before the dialog closes. The list is not checked for null or empty.
 */
class RechargeAmountConsumer implements f_2<List<RechargeAmountBean>> {

    final FuelCardRechargePresenter presenter;

    RechargeAmountConsumer(FuelCardRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<RechargeAmountBean> rechargeAmountBeen) throws Exception {
        presenter.view.setRechargeAmounts(rechargeAmountBeen);
        presenter.view.dismissDialog();
    }
}
