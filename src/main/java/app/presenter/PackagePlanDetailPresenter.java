/*
 * Loads plan detail lists by id for PackagePlanDetailActivity from RechargeDetailApi, for either a
 * fuel plan or a call plan. Both methods first switch the view to its loading state. They then
 * route the list to a consumer that picks the empty or content state, or a failure to one that
 * shows the error state and a toast.
 */
package app.presenter;

import app.network.ResponseTransformers;
import app.network.RetrofitProvider;
import app.network.SchedulerProvider;
import app.network.api.RechargeDetailApi;
import com.melvolio.fuel_yhx.view.activity.PackagePlanDetailActivity;
import io.reactivex.disposables.Disposable;

public class PackagePlanDetailPresenter extends BasePresenter<PackagePlanDetailActivity> {

    private RechargeDetailApi planApi;

    public PackagePlanDetailPresenter(PackagePlanDetailActivity view) {
        super(view);
        this.planApi = RetrofitProvider.getInstance().create(RechargeDetailApi.class);
    }

    public void loadFuelPlanDetail(String id) {
        view.showLoadingView();
        Disposable disposable = planApi.listFuelRechargeDetails(id)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new FuelPlanDetailConsumer(this), new FuelPlanDetailErrorConsumer(this));
        disposables.add(disposable);
    }

    /**
     * Same flow as loadFuelPlanDetail; only the endpoint, listCallRechargeDetails, and the
     * consumer pair differ.
     */
    public void loadCallPlanDetail(String id) {
        view.showLoadingView();
        Disposable disposable = planApi.listCallRechargeDetails(id)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new CallPlanDetailConsumer(this), new CallPlanDetailErrorConsumer(this));
        disposables.add(disposable);
    }
}
