package app.presenter;

import io.reactivex.functions.Consumer;

class LogoutErrorHandler implements Consumer<Throwable> {
    final SettingPresenter presenter;

    LogoutErrorHandler(SettingPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * onLoggedOut is not called on failure; the message is shown and the dialog closed.
     */
    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
