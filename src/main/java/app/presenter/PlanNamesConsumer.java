package app.presenter;

import com.melvolio.fuel_yhx.view.activity.CallChargePackagePlanActivity;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Passes the listPhones result unchanged to setPhoneNumbers; this consumer does not dismiss the
 * dialog.
 */
class PlanNamesConsumer implements Consumer<List<String>> {
    final CallChargePackagePlanPresenter presenter;

    PlanNamesConsumer(CallChargePackagePlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<String> strings) throws Exception {
        ((CallChargePackagePlanActivity) presenter.view).setPhoneNumbers(strings);
    }
}
