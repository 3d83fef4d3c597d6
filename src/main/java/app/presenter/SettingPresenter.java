/*
 * Presenter for the settings screen whose one action sends a logout request through AuthApi.
 * Success goes to LogoutSuccessHandler and failure to LogoutErrorHandler, and each of them closes
 * the dialog opened here.
 */
package app.presenter;

import app.network.RetrofitProvider;
import app.network.ResponseTransformers;
import app.network.SchedulerProvider;
import app.network.api.AuthApi;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.view.activity.SettingActivity;
import io.reactivex.disposables.Disposable;

public class SettingPresenter extends BasePresenter<SettingActivity> {
    private AuthApi userApi;
    public SettingPresenter(SettingActivity view) {
        super(view);
        // The API instance is created once in the constructor and reused for every logout call.
        userApi = RetrofitProvider.getInstance().create(AuthApi.class);
    }

    /**
     * Shows the logging-out hint; success closes it and calls onLoggedOut, failure closes it and
     * toasts the message.
     */
    public void logout() {
        view.showLoading(R.string.logouting_hint);
        Disposable disposable = userApi.logout()
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new LogoutSuccessHandler(this), new LogoutErrorHandler(this));
        // The Disposable is registered in the inherited disposables, as the other presenter
        // requests are.
        disposables.add(disposable);
    }
}
