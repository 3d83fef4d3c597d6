/*
 * Presenter for the login screen. login opens a loading dialog and sends the credential map
 * through AuthApi; on success LoginSuccessHandler saves the returned token and moves on to the
 * main screen.
 */
package app.presenter;

import app.network.RetrofitProvider;
import app.network.ResponseTransformers;
import app.network.SchedulerProvider;
import app.network.api.AuthApi;
import com.melvolio.fuel_yhx.view.activity.LoginActivity;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter<LoginActivity> {
    private AuthApi userApi;

    public LoginPresenter(LoginActivity view) {
        super(view);
        userApi = RetrofitProvider.getInstance().create(AuthApi.class);
    }

    public void login(HashMap<String, String> params) {
        view.showLoading(0);
        // The same params map is handed to LoginSuccessHandler, which reads its "phone" entry
        // after success; if that key is missing, null is saved in its place.
        Disposable disposable = userApi.login(params)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new LoginSuccessHandler(this,params), new LoginErrorHandler(this));
        disposables.add(disposable);
    }
}
