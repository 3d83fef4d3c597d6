/*
 * Handles fuel card plan statistics from loadCardPlan. A null bean, a null detail list or an empty
 * one triggers the empty-data toast. In every case the dialog then closes and the bean, possibly
 * null, goes to showStatistics.
 */
package app.presenter;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.entity.RechargePlanStatisticsBean;
import io.reactivex.functions.Consumer;

class CardPlanStatisticsConsumer implements Consumer<RechargePlanStatisticsBean> {
    final FuelCardPlanPresenter presenter;

    CardPlanStatisticsConsumer(FuelCardPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(RechargePlanStatisticsBean rechargePlanStatisticsBean) throws Exception {
        // The checks run left to right and short-circuit, so getRechargeDetailVOList is only
        // called on a non-null bean.
        if (rechargePlanStatisticsBean == null
                || rechargePlanStatisticsBean.getRechargeDetailVOList() == null
                || rechargePlanStatisticsBean.getRechargeDetailVOList().size() == 0) {
            presenter.view.showToast(R.string.empty_data_text);
        }
        presenter.view.dismissDialog();
        presenter.view.showStatistics(rechargePlanStatisticsBean);
    }
}
