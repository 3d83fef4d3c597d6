package app.presenter;

import com.melvolio.fuel_yhx.entity.event.AddressChangeEvent;

import org.greenrobot.eventbus.EventBus;

import d.a.d.f_2;

class AddressDeleteConsumer implements f_2<Object> {

    final AddressPresenter2 presenter;

    AddressDeleteConsumer(AddressPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.dismissDialog();
        // Hands an AddressChangeEvent to the default EventBus through db(). The address list
        // itself is not edited here.
        EventBus.getDefault().db(new AddressChangeEvent());
    }
}
