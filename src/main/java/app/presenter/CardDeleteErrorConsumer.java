package app.presenter;

import d.a.d.f_2;

/**
 * On an unbind failure, toasts the message and closes the "删除中..." dialog from deleteCard.
 */
class CardDeleteErrorConsumer implements f_2<Throwable> {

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
