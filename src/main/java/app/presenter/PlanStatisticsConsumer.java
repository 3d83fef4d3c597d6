/*
 * Handles the call-charge plan statistics for a phone. If the bean is null, or its detail list is
 * null or empty, it toasts a fixed no-data message. In every case it then closes the dialog and
 * forwards the bean, possibly null, to showStatistics.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.RechargePlanStatisticsBean;
import io.reactivex.functions.Consumer;

class PlanStatisticsConsumer implements Consumer<RechargePlanStatisticsBean> {
    final CallChargePackagePlanPresenter presenter;

    PlanStatisticsConsumer(CallChargePackagePlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(RechargePlanStatisticsBean rechargePlanStatisticsBean) throws Exception {
        if (rechargePlanStatisticsBean == null
                || rechargePlanStatisticsBean.getRechargeDetailVOList() == null
                || rechargePlanStatisticsBean.getRechargeDetailVOList().size() == 0) {
            presenter.view.showToast("暂无数据");
        }
        presenter.view.dismissDialog();
        presenter.view.showStatistics(rechargePlanStatisticsBean);
    }
}
