/*
 * Hands the recharge amount list from loadRechargeAmounts to showRechargeAmounts unchanged, with
 * no empty or null check. It closes the dialog after the view has the list.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.RechargeAmountBean;
import io.reactivex.functions.Consumer;

import java.util.List;

class MobileRechargeAmountConsumer implements Consumer<List<RechargeAmountBean>> {
    final MobileRechargePresenter presenter;

    MobileRechargeAmountConsumer(MobileRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<RechargeAmountBean> rechargeAmountBeans) throws Exception {
        presenter.view.showRechargeAmounts(rechargeAmountBeans);
        presenter.view.dismissDialog();
    }
}
