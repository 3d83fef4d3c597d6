/*
 * Failure handler for ShippingAddressPresenter.loadAddresses: toasts the throwable's message and
 * shows the error view; addressList is left unchanged.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class ShippingAddressListErrorConsumer implements Consumer<Throwable> {

    final ShippingAddressPresenter presenter;

    ShippingAddressListErrorConsumer(ShippingAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.showErrorView();
    }
}
