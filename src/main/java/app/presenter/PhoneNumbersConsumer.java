package app.presenter;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Closes the dialog, then passes the listPhones result unchanged to setPhoneNumbers (which opens
 * it again while the first number's statistics load).
 */
class PhoneNumbersConsumer implements Consumer<List<String>> {
    final CallChargePackagePlanPresenter presenter;

    PhoneNumbersConsumer(CallChargePackagePlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<String> phoneNumbers) throws Exception {
        presenter.view.dismissDialog();
        presenter.view.setPhoneNumbers(phoneNumbers);
    }
}
