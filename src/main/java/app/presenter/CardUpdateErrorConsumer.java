/*
 * Failure handler for MineFuelCardPresenter.updateCard: toasts the throwable's message and closes
 * the dialog without calling onBindCardSuccess.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class CardUpdateErrorConsumer implements Consumer<Throwable> {

    final MineFuelCardPresenter presenter;

    CardUpdateErrorConsumer(MineFuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
