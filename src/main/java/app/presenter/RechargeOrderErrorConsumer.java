package app.presenter;

import d.a.d.f_2;

/**
 * On an order creation failure, toasts the message and closes the dialog opened by
 * createRechargeOrder.
 */
class RechargeOrderErrorConsumer implements f_2<Throwable> {

    final FuelPackageRechargePresenter presenter;

    RechargeOrderErrorConsumer(FuelPackageRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
