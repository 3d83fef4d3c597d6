/*
 * Failure handler for MineFuelCardPresenter.loadCards: toasts the throwable's message and switches
 * the view to its error state; cardList is left unchanged.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class MineFuelCardListErrorConsumer implements Consumer<Throwable> {

    final MineFuelCardPresenter presenter;

    MineFuelCardListErrorConsumer(MineFuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.showErrorView();
    }
}
