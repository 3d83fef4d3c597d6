/*
 * Success consumer for FuelCardOrderDetailPresenter.payOrder.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class PayOrderSuccessHandler implements Consumer<Object> {
    final FuelCardOrderDetailPresenter presenter;

    PayOrderSuccessHandler(FuelCardOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The dialog is closed before payment starts, and the server's result object is passed to
        // startPay as received.
        presenter.view.dismissDialog();
        presenter.view.startPay(o);
    }
}
