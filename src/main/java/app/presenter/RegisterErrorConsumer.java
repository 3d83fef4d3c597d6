/*
 * Handles a failed registration by toasting the throwable's message and closing the dialog, which
 * leaves the register screen open.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class RegisterErrorConsumer implements Consumer<Throwable> {

    final RegisterPresenter presenter;

    RegisterErrorConsumer(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        presenter.view.showToast(e.getMessage());
        presenter.view.dismissDialog();
    }
}
