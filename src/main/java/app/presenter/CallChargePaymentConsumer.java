/*
 * On success it passes the raw, untyped response object to the view's startPayment and only then
 * closes the dialog.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class CallChargePaymentConsumer implements Consumer<Object> {
    final PaymentPresenter presenter;

    CallChargePaymentConsumer(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.startPayment(o);
        presenter.view.dismissDialog();
    }
}
