/*
 * Failure handler for loadRechargeAmounts that toasts the throwable's message and then dismisses
 * the loading dialog, in the same order as the package error handler.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class MobileRechargeAmountErrorConsumer implements Consumer<Throwable> {
    final MobileRechargePresenter presenter;

    MobileRechargeAmountErrorConsumer(MobileRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
