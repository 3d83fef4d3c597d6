/*
 * On a failed fuel payment request it toasts the throwable's message and switches the payment view
 * to its error state.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class FuelPaymentErrorConsumer implements Consumer<Throwable> {
    final PaymentPresenter presenter;

    FuelPaymentErrorConsumer(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.showErrorView();
    }
}
