/*
 * Completes a successful address update: shows a toast, posts an AddressChangeEvent on the default
 * EventBus for any registered subscribers, closes the dialog and finishes the edit screen.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.event.AddressChangeEvent;

import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

class EditAddressSuccessConsumer implements Consumer<Object> {

    final AddressPresenter presenter;

    EditAddressSuccessConsumer(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.showToast("编辑成功");
        EventBus.getDefault().post(new AddressChangeEvent());
        presenter.view.dismissDialog();
        presenter.view.finish();
    }

}
