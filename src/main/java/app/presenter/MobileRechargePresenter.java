/*
 * Feeds the mobile recharge screen from CallPackageApi through two separate loads. One fetches the
 * call package bean with getCallPackage, the other the amount list with listCallPackages. Each
 * load opens the loading dialog and has its own consumer pair, which closes the dialog on success
 * or failure. Subscriptions are collected in disposables.
 */
package app.presenter;

import app.network.ResponseTransformers;
import app.network.RetrofitProvider;
import app.network.SchedulerProvider;
import app.network.api.CallPackageApi;
import com.melvolio.fuel_yhx.view.activity.MobileRechargeActivity;
import io.reactivex.disposables.Disposable;

public class MobileRechargePresenter extends BasePresenter<MobileRechargeActivity> {

    private CallPackageApi rechargeService;

    public MobileRechargePresenter(MobileRechargeActivity view) {
        super(view);
        rechargeService = RetrofitProvider.getInstance().create(CallPackageApi.class);
    }

    public void loadPackages() {
        view.showLoading(0);
        // The argument 1 is fixed here, as 2 is in loadRechargeAmounts; callers have no way to
        // change either.
        Disposable disposable = rechargeService.getCallPackage(1)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new MobilePackageConsumer(this), new MobilePackageErrorConsumer(this));
        disposables.add(disposable);
    }

    public void loadRechargeAmounts() {
        view.showLoading(0);
        Disposable disposable = rechargeService.listCallPackages(2)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new MobileRechargeAmountConsumer(this), new MobileRechargeAmountErrorConsumer(this));
        disposables.add(disposable);
    }
}
