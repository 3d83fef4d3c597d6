/*
 * Failure handler for MessagePresenter.loadMessage: switches the view to its error state, then
 * toasts the throwable's message.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class MessageLoadErrorConsumer implements Consumer<Throwable> {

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
