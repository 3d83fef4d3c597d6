/*
 * Failure consumer for FindPresenter.loadNews that toasts the message and then switches the view
 * to its error state.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class FindLoadErrorHandler implements Consumer<Throwable> {
    final FindPresenter presenter;

    FindLoadErrorHandler(FindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.showError();
    }
}
