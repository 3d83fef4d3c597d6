/*
 * Failure handler for BrowserPresenter.loadCards: toasts the throwable's message and closes the
 * dialog, leaving MainApplication's cardList untouched and never calling loadContent.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class BrowserCardListErrorConsumer implements Consumer<Throwable> {

    final BrowserPresenter presenter;

    BrowserCardListErrorConsumer(BrowserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
