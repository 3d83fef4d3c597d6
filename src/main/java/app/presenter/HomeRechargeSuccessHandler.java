/*
 * Success consumer for HomePresenter.loadRechargeAmounts.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.RechargeAmountBean;
import io.reactivex.functions.Consumer;

import java.util.List;

class HomeRechargeSuccessHandler implements Consumer<List<RechargeAmountBean>> {
    final HomePresenter presenter;

    HomeRechargeSuccessHandler(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<RechargeAmountBean> list) throws Exception {
        // The list is forwarded without a null or empty check, so showRechargeAmounts has to
        // handle both cases.
        presenter.view.showRechargeAmounts(list);
    }
}
