package app.presenter;

import io.reactivex.functions.Consumer;

class LogoutSuccessHandler implements Consumer<Object> {
    final SettingPresenter presenter;

    LogoutSuccessHandler(SettingPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Closes the logging-out dialog first, then hands over to onLoggedOut.
     */
    @Override
    public void accept(Object o) throws Exception {
        presenter.view.dismissDialog();
        presenter.view.onLoggedOut();
    }
}
