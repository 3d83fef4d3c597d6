/*
 * Failure handler for an address add request: it shows the throwable's message as a toast on the
 * presenter's view, then closes the dialog.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class AddressAddErrorConsumer implements Consumer<Throwable> {
    final AddressPresenter presenter;

    AddressAddErrorConsumer(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
