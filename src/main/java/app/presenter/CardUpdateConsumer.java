/*
 * Success handler for MineFuelCardPresenter.updateCard, which calls checkTolerant: it closes the
 * dialog and calls onBindCardSuccess, ignoring the response value.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class CardUpdateConsumer implements Consumer<Object> {

    final MineFuelCardPresenter presenter;

    CardUpdateConsumer(MineFuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.dismissDialog();
        presenter.view.onBindCardSuccess();
    }
}
