/*
 * Failure handler for FuelPackageRechargePresenter.createRechargeOrder: toasts the throwable's
 * message and closes the dialog; onOrderCreated is not called.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class RechargeOrderErrorConsumer implements Consumer<Throwable> {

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
