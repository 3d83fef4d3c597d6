/*
 * Failure consumer for ForgotPasswordPresenter.resetPassword that shows the error text and closes
 * the loading dialog opened with showLoading(0).
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class ForgotPasswordErrorHandler implements Consumer<Throwable> {
    final ForgotPasswordPresenter presenter;

    ForgotPasswordErrorHandler(ForgotPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
