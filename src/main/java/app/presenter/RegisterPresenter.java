/*
 * Drives the register screen in two steps: requesting a verification code for a phone number, then
 * submitting the registration map. Both steps go through AuthApi with the same unwrap-and-schedule
 * chain. Each routes its result to paired consumers that read this presenter's view and adds its
 * subscription to the inherited disposables.
 */
package app.presenter;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.view.activity.RegisterActivity;

import java.util.HashMap;

import app.network.ResponseTransformers;
import app.network.RetrofitProvider;
import app.network.SchedulerProvider;
import app.network.api.AuthApi;
import io.reactivex.disposables.Disposable;

public class RegisterPresenter extends BasePresenter<RegisterActivity> {

    private AuthApi authApi = RetrofitProvider.getInstance().create(AuthApi.class);

    public RegisterPresenter(RegisterActivity view) {
        super(view);
    }

    /**
     * 发送验证码
     */
    public void sendCode(String phone){
        // On success, SendCodeSuccessConsumer closes the dialog and starts the view's countdown.
        // On failure, the dialog closes and no countdown starts.
        view.showLoading(R.string.sending_hint);
        Disposable disposable = authApi.sendCode(phone)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new SendCodeSuccessConsumer(this),new SendCodeErrorConsumer(this));
        disposables.add(disposable);
    }

    /**
     * 注册
     */
    public void register(HashMap<String, Object> map) {
        view.showLoading(0);
        Disposable disposable = authApi.register(map)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new RegisterSuccessConsumer(this),new RegisterErrorConsumer(this));
        disposables.add(disposable);
    }
}
