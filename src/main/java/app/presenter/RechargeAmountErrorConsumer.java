/*
 * Failure handler for FuelCardRechargePresenter.loadRechargeAmounts: toasts the throwable's
 * message and closes the loading dialog; setRechargeAmounts is not called.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class RechargeAmountErrorConsumer implements Consumer<Throwable> {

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
