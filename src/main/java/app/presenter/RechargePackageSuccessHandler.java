/*
 * Success consumer for a FuelPackageRechargePresenter package load.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.RechargeAmountBean;
import io.reactivex.functions.Consumer;

import java.util.List;

class RechargePackageSuccessHandler implements Consumer<List<RechargeAmountBean>> {
    final FuelPackageRechargePresenter presenter;

    RechargePackageSuccessHandler(FuelPackageRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<RechargeAmountBean> list) throws Exception {
        // The list goes to the view unchecked, possibly null or empty, and the dialog is dismissed
        // only afterwards, so it stays up while the view receives the packages.
        presenter.view.onRechargeAmountsLoaded(list);
        presenter.view.dismissDialog();
    }
}
