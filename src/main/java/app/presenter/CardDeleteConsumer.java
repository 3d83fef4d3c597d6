/*
 * Success handler for MineFuelCardPresenter.deleteCard: closes the deleting dialog and calls
 * onUnbindCardSuccess, ignoring the response value.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class CardDeleteConsumer implements Consumer<Object> {

    final MineFuelCardPresenter presenter;

    CardDeleteConsumer(MineFuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.dismissDialog();
        presenter.view.onUnbindCardSuccess();
    }
}
