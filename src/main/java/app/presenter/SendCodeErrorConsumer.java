/*
 * Handles a failed code request by toasting the throwable's message and closing the dialog,
 * without starting the countdown.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class SendCodeErrorConsumer implements Consumer<Throwable> {

    final RegisterPresenter presenter;

    SendCodeErrorConsumer(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        presenter.view.showToast(e.getMessage());
        presenter.view.dismissDialog();
    }
}
