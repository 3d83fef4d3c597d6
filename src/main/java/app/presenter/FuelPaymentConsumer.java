/*
 * On a successful fuel payment request it closes the dialog first, then passes the untyped
 * response object to startPayment.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class FuelPaymentConsumer implements Consumer<Object> {
    final PaymentPresenter presenter;
    FuelPaymentConsumer(PaymentPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void accept(Object o) throws Exception {
        presenter.view.dismissDialog();
        presenter.view.startPayment(o);
    }
}
