/*
 * Success consumer for ForgotPasswordPresenter.sendCode; the string it receives is not used.
 */
package app.presenter;

import com.melvolio.fuel_yhx.R;
import io.reactivex.functions.Consumer;

class SendCodeSuccessHandler implements Consumer<String> {
    final ForgotPasswordPresenter presenter;

    SendCodeSuccessHandler(ForgotPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String s) throws Exception {
        // The dialog is closed before the countdown starts, and the success toast comes last.
        presenter.view.dismissDialog();
        presenter.view.startCountDown();
        presenter.view.showToast(R.string.send_success_text);
    }
}
