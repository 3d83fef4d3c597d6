/*
 * Handles a failed address load for AddressPresenter by toasting the throwable's message and
 * closing the loading dialog that loadAddress opened.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class AddressLoadErrorConsumer implements Consumer<Throwable> {

    final AddressPresenter presenter;

    AddressLoadErrorConsumer(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        presenter.view.showToast(e.getMessage());
        presenter.view.dismissDialog();
    }

}
