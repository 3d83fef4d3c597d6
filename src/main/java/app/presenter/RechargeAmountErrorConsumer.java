package app.presenter;

import d.a.d.f_2;

/**
 * On an amount load failure, toasts the message and closes the dialog from loadRechargeAmounts.
 */
class RechargeAmountErrorConsumer implements f_2<Throwable> {

    final FuelCardRechargePresenter presenter;

    RechargeAmountErrorConsumer(FuelCardRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
