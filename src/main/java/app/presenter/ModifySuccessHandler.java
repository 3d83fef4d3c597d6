/*
 * Success consumer for ForgotPasswordPresenter.resetPassword.
 */
package app.presenter;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;
import io.reactivex.functions.Consumer;

class ModifySuccessHandler implements Consumer<Object> {
    final ForgotPasswordPresenter presenter;

    ModifySuccessHandler(ForgotPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Saved login info is cleared after a successful reset, before the confirmation toast and
        // the dialog dismissal.
        MainApplication.getInstance().clearLoginInfo();
        presenter.view.showToast(R.string.modify_success_text);
        presenter.view.dismissDialog();
    }
}
