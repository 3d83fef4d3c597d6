/*
 * Failure consumer for LoginPresenter.login that shows the error text and closes the loading
 * dialog without navigating, so the user stays on the login screen.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class LoginErrorHandler implements Consumer<Throwable> {
    final LoginPresenter presenter;

    LoginErrorHandler(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
