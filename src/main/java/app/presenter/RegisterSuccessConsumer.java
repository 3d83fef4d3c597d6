/*
 * After a successful registration, toasts a confirmation, finishes the register screen and closes
 * the dialog. The response data is ignored.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class RegisterSuccessConsumer implements Consumer<Object> {

    final RegisterPresenter presenter;

    RegisterSuccessConsumer(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.showToast("注册成功");
        presenter.view.finish();
        presenter.view.dismissDialog();
    }

}
