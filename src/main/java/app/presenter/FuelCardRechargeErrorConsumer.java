/*
 * Failure handler for FuelCardRechargePresenter.createRechargeOrder: toasts the message and closes
 * the dialog; gotoPayment is not called.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class FuelCardRechargeErrorConsumer implements Consumer<Throwable> {

    final FuelCardRechargePresenter presenter;

    FuelCardRechargeErrorConsumer(FuelCardRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
