package app.presenter;

import d.a.d.f_2;

/**
 * On a checkTolerant failure, toasts the message and closes the dialog opened by updateCard.
 */
class CardUpdateErrorConsumer implements f_2<Throwable> {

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
