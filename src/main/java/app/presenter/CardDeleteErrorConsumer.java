/*
 * Failure handler for MineFuelCardPresenter.deleteCard: toasts the throwable's message and closes
 * the deleting dialog; onUnbindCardSuccess is not called.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class CardDeleteErrorConsumer implements Consumer<Throwable> {

    final MineFuelCardPresenter presenter;

    CardDeleteErrorConsumer(MineFuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
