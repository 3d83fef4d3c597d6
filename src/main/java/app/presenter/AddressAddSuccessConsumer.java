/*
 * Success handler for an address add request: it ignores the response body, toasts a fixed
 * message, and posts an AddressChangeEvent on the default EventBus. Only then does it close the
 * dialog and finish the view.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.event.AddressChangeEvent;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

class AddressAddSuccessConsumer implements Consumer<Object> {
    final AddressPresenter presenter;

    AddressAddSuccessConsumer(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object responseBean) throws Exception {
        presenter.view.showToast("添加成功");
        EventBus.getDefault().post(new AddressChangeEvent());
        presenter.view.dismissDialog();
        presenter.view.finish();
    }
}
