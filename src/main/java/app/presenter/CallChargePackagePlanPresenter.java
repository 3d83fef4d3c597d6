/*
 * Loads call-charge plan data for the plan screen through PhoneRechargeApi: one call fetches the
 * list of phone numbers, another fetches plan statistics for a given phone. Each request first
 * shows the loading dialog and composes the response transformer before the scheduler transformer.
 * It then hands its result to its own consumer pair, and every one of those consumers closes the
 * dialog. Each subscription is added to disposables.
 */
package app.presenter;

import app.network.ResponseTransformers;
import app.network.RetrofitProvider;
import app.network.SchedulerProvider;
import app.network.api.PhoneRechargeApi;
import com.melvolio.fuel_yhx.view.activity.CallChargePackagePlanActivity;
import io.reactivex.disposables.Disposable;

public class CallChargePackagePlanPresenter extends BasePresenter<CallChargePackagePlanActivity> {

    private PhoneRechargeApi planService;

    public CallChargePackagePlanPresenter(CallChargePackagePlanActivity view) {
        super(view);
        planService = RetrofitProvider.getInstance().create(PhoneRechargeApi.class);
    }

    /**
     * phone goes to getRechargePlan unchecked; an empty or null result is handled by
     * PlanStatisticsConsumer with a toast.
     */
    public void loadPlanStatistics(String phone) {
        view.showLoading(0);
        Disposable disposable = planService.getRechargePlan(phone)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new PlanStatisticsConsumer(this), new PackageStatisticsErrorConsumer(this));
        disposables.add(disposable);
    }

    public void loadPhoneNumbers() {
        view.showLoading(0);
        Disposable disposable = planService.listPhones()
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new PhoneNumbersConsumer(this), new PhoneNumbersErrorConsumer(this));
        disposables.add(disposable);
    }
}
