package app.presenter;

import d.a.d.f_2;

/**
 * On a card list failure on the package recharge screen, toasts the message and closes the loading
 * dialog.
 */
class CardListErrorConsumer implements f_2<Throwable> {

    final FuelPackageRechargePresenter presenter;

    CardListErrorConsumer(FuelPackageRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
