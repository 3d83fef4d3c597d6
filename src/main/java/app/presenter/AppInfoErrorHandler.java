/*
 * Error consumer that MainPresenter.loadAppInfo subscribes with; it reaches the screen only
 * through the presenter's view field.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class AppInfoErrorHandler implements Consumer<Throwable> {
    final MainPresenter presenter;

    AppInfoErrorHandler(MainPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only toasts; MainApplication.configInfo is not touched.
     */
    @Override
    public void accept(Throwable throwable) throws Exception {
        // Throwable.getMessage can return null, and that value is passed to showToast unchanged.
        presenter.view.showToast(throwable.getMessage());
    }
}
