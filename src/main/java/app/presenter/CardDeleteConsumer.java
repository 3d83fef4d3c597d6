package app.presenter;

import d.a.d.f_2;

/**
 * On unbind success, closes the "删除中..." dialog, then tells the view through onUnbindCardSuccess.
 */
class CardDeleteConsumer implements f_2<Object> {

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
