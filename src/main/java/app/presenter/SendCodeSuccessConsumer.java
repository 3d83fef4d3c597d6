/*
 * Receives the String data of a successful code request but ignores it. It closes the dialog,
 * starts the view's countdown and toasts the send-success string resource.
 */
package app.presenter;

import com.melvolio.fuel_yhx.R;

import io.reactivex.functions.Consumer;

class SendCodeSuccessConsumer implements Consumer<String> {

    final RegisterPresenter presenter;

    SendCodeSuccessConsumer(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String s) throws Exception {
        presenter.view.dismissDialog();
        presenter.view.startCountDown();
        presenter.view.showToast(R.string.send_success_text);
    }

}
