/*
 * Takes the call plan detail list from loadCallPlanDetail and picks the view state. A null or
 * zero-size list gives the empty view and anything else the content view. In both cases the list,
 * even when null, still goes to showPlanDetails.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.RechargePlanDetailBean;
import io.reactivex.functions.Consumer;

import java.util.List;

class CallPlanDetailConsumer implements Consumer<List<RechargePlanDetailBean>> {
    final PackagePlanDetailPresenter presenter;

    CallPlanDetailConsumer(PackagePlanDetailPresenter presenter) {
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
