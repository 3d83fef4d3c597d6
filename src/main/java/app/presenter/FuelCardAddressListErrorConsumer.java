/*
 * Handles a failed address-list load in FuelCardPresenter by toasting the error message and
 * closing the dialog that loadAddressList opened.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class FuelCardAddressListErrorConsumer implements Consumer<Throwable> {

    final FuelCardPresenter presenter;

    FuelCardAddressListErrorConsumer(FuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        presenter.view.showToast(e.getMessage());
        presenter.view.dismissDialog();
    }
}
