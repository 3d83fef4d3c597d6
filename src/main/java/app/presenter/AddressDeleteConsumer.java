package app.presenter;

import com.melvolio.fuel_yhx.entity.event.AddressChangeEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;

class AddressDeleteConsumer implements Consumer<Object> {

    final ShippingAddressPresenter presenter;

    AddressDeleteConsumer(ShippingAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.dismissDialog();
        // Hands an AddressChangeEvent to the default EventBus through post(). The address list
        // itself is not edited here.
        EventBus.getDefault().post(new AddressChangeEvent());
    }
}
