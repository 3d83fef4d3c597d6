/*
 * Presenter for changing the password of the logged-in user. After opening a loading dialog, it
 * sends the new password with the phone number held by MainApplication to
 * AuthApi.resetPasswordBySys. The results go to ModifySuccessConsumer and ModifyErrorConsumer.
 */
package app.presenter;

import app.network.RetrofitProvider;
import app.network.ResponseTransformers;
import app.network.SchedulerProvider;
import app.network.api.AuthApi;
import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.view.activity.ModifyPasswordActivity;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ModifyPasswordPresenter extends BasePresenter<ModifyPasswordActivity> {
    private AuthApi userApi;

    public ModifyPasswordPresenter(ModifyPasswordActivity view) {
        super(view);
        userApi = RetrofitProvider.getInstance().create(AuthApi.class);
    }

    public void changePassword(String password) {
        view.showLoading(0);
        Map<String,Object> map = new HashMap<>();
        // The phone comes from the stored username rather than from user input, so this call
        // depends on login info having been saved earlier.
        map.put("phone",MainApplication.getInstance().username);
        map.put("password",password);
        Disposable disposable =  userApi.resetPasswordBySys(map)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new ModifySuccessConsumer(this), new ModifyErrorConsumer(this));
        disposables.add(disposable);
    }
}
