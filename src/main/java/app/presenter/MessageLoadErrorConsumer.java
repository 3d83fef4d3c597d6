package app.presenter;

import d.a.d.f_2;

/**
 * On a load failure, switches the message screen to its error view, then toasts the failure
 * message.
 */
class MessageLoadErrorConsumer implements f_2<Throwable> {

    final MessagePresenter presenter;

    MessageLoadErrorConsumer(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showErrorView();
        presenter.view.showToast(throwable.getMessage());
    }
}
