/*
 * Handles a failed address update by toasting the throwable's message and closing the dialog. The
 * edit screen is left open.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class EditAddressErrorConsumer implements Consumer<Throwable> {

    final AddressPresenter presenter;

    EditAddressErrorConsumer(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        presenter.view.showToast(e.getMessage());
        presenter.view.dismissDialog();
    }
}
