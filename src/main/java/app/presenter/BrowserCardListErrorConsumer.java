package app.presenter;

import d.a.d.f_2;

/**
 * On a card load failure in the browser, toasts the message and closes the dialog. loadContent is
 * not called.
 */
class BrowserCardListErrorConsumer implements f_2<Throwable> {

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
