package app.presenter;

import d.a.d.f_2;

/**
 * On checkTolerant success, closes the dialog, then reports it to the view as onBindCardSuccess.
 */
class CardUpdateConsumer implements f_2<Object> {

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
