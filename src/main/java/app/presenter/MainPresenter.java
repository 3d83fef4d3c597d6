/*
 * Presenter for the main activity that fetches the app configuration on each loadAppInfo call.
 * AppInfoSuccessHandler stores the result on MainApplication, while failures only toast, so
 * configInfo stays unset until a load succeeds.
 */
package app.presenter;

import app.network.RetrofitProvider;
import app.network.ResponseTransformers;
import app.network.SchedulerProvider;
import app.network.api.AuthApi;
import com.melvolio.fuel_yhx.view.activity.MainActivity;
import io.reactivex.disposables.Disposable;

public class MainPresenter extends BasePresenter<MainActivity> {
    private AuthApi userApi;

    public MainPresenter(MainActivity view) {
        super(view);
        userApi = RetrofitProvider.getInstance().create(AuthApi.class);
    }

    public void loadAppInfo() {
        // No loading dialog is shown for this request.
        Disposable disposable =  userApi.getAppInfo()
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new AppInfoSuccessHandler(this), new AppInfoErrorHandler(this));
        disposables.add(disposable);
    }
}
