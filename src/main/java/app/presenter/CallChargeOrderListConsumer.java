/*
 * Success handler for a call charge order list request. showLoading decides whether a non-empty
 * result switches the view to its content state.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.CallChargeOrderBean;

import java.util.List;

import io.reactivex.functions.Consumer;

class CallChargeOrderListConsumer implements Consumer<List<CallChargeOrderBean>> {

    final CallChargeOrderPresenter presenter;

    final boolean showLoading;

    CallChargeOrderListConsumer(CallChargeOrderPresenter presenter, boolean showLoading) {
        this.presenter = presenter;
        this.showLoading = showLoading;
    }

    @Override
    public void accept(List<CallChargeOrderBean> orders) throws Exception {
        // A null or empty list shows the empty state whatever showLoading is.
        if (orders == null || orders.size() == 0) {
            presenter.view.showEmpty();
        } else {
            if (showLoading) {
                presenter.view.showContent();
            }
        }
        // Runs in every case, so onDataLoaded also receives null or empty lists along with the
        // same showLoading flag.
        presenter.view.onDataLoaded(showLoading, orders);
    }
}
