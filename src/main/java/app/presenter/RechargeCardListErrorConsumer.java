package app.presenter;

import d.a.d.f_2;

/**
 * On a card load failure on the recharge screen, toasts the message and closes the loading dialog.
 */
class RechargeCardListErrorConsumer implements f_2<Throwable> {

    final FuelCardRechargePresenter presenter;

    RechargeCardListErrorConsumer(FuelCardRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
