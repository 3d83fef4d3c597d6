/*
 * On a failed logout it toasts the throwable's message and closes the loading dialog that logout
 * opened with the logout hint.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class LogoutErrorConsumer implements Consumer<Throwable> {
    final MinePresenter presenter;

    LogoutErrorConsumer(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissLoadingDialog();
    }
}
