/*
 * Failure consumer for ForgotPasswordPresenter.sendCode that toasts the error and closes the
 * sending dialog; no countdown is started.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class SendCodeErrorHandler implements Consumer<Throwable> {
    final ForgotPasswordPresenter presenter;

    SendCodeErrorHandler(ForgotPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
