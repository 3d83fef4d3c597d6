package app.presenter;

import d.a.d.f_2;

/**
 * On a bind failure, toasts the message and closes the dialog. The bind screen stays open.
 */
class CardBindErrorConsumer implements f_2<Throwable> {

    final FuelCardBindPresenter presenter;

    CardBindErrorConsumer(FuelCardBindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
