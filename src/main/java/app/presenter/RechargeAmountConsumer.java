/*
 * Success handler for FuelCardRechargePresenter.loadRechargeAmounts: passes the list to
 * setRechargeAmounts as received, null or empty included, and then closes the dialog.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.RechargeAmountBean;

import java.util.List;

import io.reactivex.functions.Consumer;

class RechargeAmountConsumer implements Consumer<List<RechargeAmountBean>> {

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
