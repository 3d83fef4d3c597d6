/*
 * Success consumer for LoginPresenter.login that stores the token together with the phone number
 * from the request map, then opens the main screen.
 */
package app.presenter;

import com.melvolio.fuel_yhx.app.MainApplication;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

class LoginSuccessHandler implements Consumer<String> {
    final LoginPresenter presenter;
    final HashMap params;

    LoginSuccessHandler(LoginPresenter presenter, HashMap params) {
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public void accept(String token) throws Exception {
        // The raw map's value is cast to String, so anything other than a String under "phone"
        // would throw a ClassCastException here.
        MainApplication.getInstance().saveLoginInfo(token,(String)params.get("phone"));
        presenter.view.navigateToMain();
        // The dialog is dismissed only after navigation has been requested.
        presenter.view.dismissDialog();
    }
}
