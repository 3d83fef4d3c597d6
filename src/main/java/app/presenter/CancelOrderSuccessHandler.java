/*
 * Success consumer for FuelCardOrderDetailPresenter.cancelOrder that confirms the cancellation,
 * broadcasts an OrderEvent, closes the dialog and ends the detail screen.
 */
package app.presenter;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.entity.event.OrderEvent;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

class CancelOrderSuccessHandler implements Consumer<Object> {
    final FuelCardOrderDetailPresenter presenter;

    CancelOrderSuccessHandler(FuelCardOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.showToast(R.string.cancel_successful_text);
        // Posted on the default EventBus with the value 1 so any registered subscriber can react
        // to the cancellation.
        EventBus.getDefault().post(new OrderEvent(1));
        presenter.view.dismissDialog();
        // Finishing comes last, after the dialog has been dismissed.
        presenter.view.finish();
    }
}
