/*
 * On a failed phone number load it closes the dialog and toasts the throwable's message;
 * setPhoneNumbers is not called on this path.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class PhoneNumbersErrorConsumer implements Consumer<Throwable> {
    final CallChargePackagePlanPresenter presenter;

    PhoneNumbersErrorConsumer(CallChargePackagePlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.dismissDialog();
        presenter.view.showToast(throwable.getMessage());
    }
}
