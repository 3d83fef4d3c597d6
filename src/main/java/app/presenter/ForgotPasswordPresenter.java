/*
 * Presenter for the forgot-password screen, which works in two steps: sendCode asks the server to
 * send a verification code to a phone, and resetPassword submits the phone, the new password and
 * that code. Both open a loading dialog first and run the AuthApi call through the response and
 * io-main transformers. They leave it to their consumers to dismiss the dialog on success or
 * failure. The code does not check that sendCode ran before resetPassword.
 */
package app.presenter;

import app.network.RetrofitProvider;
import app.network.ResponseTransformers;
import app.network.SchedulerProvider;
import app.network.api.AuthApi;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.view.activity.ForgotPasswordActivity;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordActivity> {
    private AuthApi userApi;

    public ForgotPasswordPresenter(ForgotPasswordActivity view) {
        super(view);
        userApi = RetrofitProvider.getInstance().create(AuthApi.class);
    }

    public void sendCode(String phone) {
        // The sending hint stays up until SendCodeSuccessHandler or SendCodeErrorHandler dismisses
        // it.
        view.showLoading(R.string.sending_hint);
        Disposable disposable = userApi.sendCode(phone)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new SendCodeSuccessHandler(this), new SendCodeErrorHandler(this));
        disposables.add(disposable);
    }

    public void resetPassword(String phone, String password, String code) {
        // Zero is passed instead of a string resource, so the text shown depends on how the view's
        // showLoading treats 0.
        view.showLoading(0);
        // The keys must match the names the reset endpoint reads; the values are passed through
        // unchecked.
        Map<String,Object> map = new HashMap<>();
        map.put("phone",phone);
        map.put("password",password);
        map.put("code",code);
        Disposable disposable = userApi.resetPassword(map)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new ModifySuccessHandler(this), new ForgotPasswordErrorHandler(this));
        disposables.add(disposable);
    }
}
