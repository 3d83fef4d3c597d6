/*
 * Failure handler for ShippingAddressPresenter.deleteAddress: toasts the throwable's message, then
 * closes the deleting dialog; no AddressChangeEvent is posted.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class AddressDeleteErrorConsumer implements Consumer<Throwable> {

    final ShippingAddressPresenter presenter;

    AddressDeleteErrorConsumer(ShippingAddressPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
