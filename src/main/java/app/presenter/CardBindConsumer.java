/*
 * Success handler for FuelCardBindPresenter.bindCard: closes the dialog, shows a success toast,
 * posts CardChangeEvent on the default EventBus, and then finishes the activity.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.event.CardChangeEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;

class CardBindConsumer implements Consumer<Object> {

    final FuelCardBindPresenter presenter;

    CardBindConsumer(FuelCardBindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.dismissDialog();
        presenter.view.showToast("添加成功");
        EventBus.getDefault().post(new CardChangeEvent());
        presenter.view.finish();
    }
}
