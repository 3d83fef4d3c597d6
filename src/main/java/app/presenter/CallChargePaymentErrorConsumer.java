/*
 * Failure handler for PaymentPresenter.submitCallChargePayment: it toasts the throwable's message,
 * then dismisses the loading dialog, and changes nothing else on the view.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class CallChargePaymentErrorConsumer implements Consumer<Throwable> {
    final PaymentPresenter presenter;

    CallChargePaymentErrorConsumer(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
