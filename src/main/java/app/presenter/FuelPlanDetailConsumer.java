/*
 * Receives the fuel plan detail list from loadFuelPlanDetail. It shows the empty view when the
 * list is null or has no items and the content view otherwise. Either way it forwards the list,
 * null included, to showPlanDetails.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.RechargePlanDetailBean;
import io.reactivex.functions.Consumer;

import java.util.List;

class FuelPlanDetailConsumer implements Consumer<List<RechargePlanDetailBean>> {
    final PackagePlanDetailPresenter presenter;

    FuelPlanDetailConsumer(PackagePlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<RechargePlanDetailBean> rechargePlanDetailBeans) throws Exception {
        if (rechargePlanDetailBeans == null || rechargePlanDetailBeans.size() == 0) {
            presenter.view.showEmptyView();
        } else {
            presenter.view.showContentView();
        }
        presenter.view.showPlanDetails(rechargePlanDetailBeans);
    }
}
