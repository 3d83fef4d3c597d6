/*
 * Loads the recharge plan for one fuel card for FuelCardPackagePlanActivity. loadCardPlan opens
 * the loading dialog and requests getFuelRechargePlan with the given id. It sends the statistics
 * to CardPlanStatisticsConsumer and failures to CardPlanErrorConsumer, and both of them close the
 * dialog.
 */
package app.presenter;

import app.network.ResponseTransformers;
import app.network.RetrofitProvider;
import app.network.SchedulerProvider;
import app.network.api.RechargeDetailApi;
import com.melvolio.fuel_yhx.view.activity.FuelCardPackagePlanActivity;
import io.reactivex.disposables.Disposable;

public class FuelCardPlanPresenter extends BasePresenter<FuelCardPackagePlanActivity> {

    private RechargeDetailApi planApi;

    public FuelCardPlanPresenter(FuelCardPackagePlanActivity view) {
        super(view);
        planApi = RetrofitProvider.getInstance().create(RechargeDetailApi.class);
    }

    /**
     * id passes straight to the API without any check; the subscription is then kept in
     * disposables.
     */
    public void loadCardPlan(String id) {
        view.showLoading(0);
        Disposable disposable = planApi.getFuelRechargePlan(id)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new CardPlanStatisticsConsumer(this), new CardPlanErrorConsumer(this));
        disposables.add(disposable);
    }

}
