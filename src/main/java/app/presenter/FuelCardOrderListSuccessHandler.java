/*
 * Success consumer for FuelCardOrderListPresenter.loadOrders that sets the page state from the
 * result and then hands the list to the view.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.FuelCardOrderBean;
import io.reactivex.functions.Consumer;

import java.util.List;

class FuelCardOrderListSuccessHandler implements Consumer<List<FuelCardOrderBean>> {
    final FuelCardOrderListPresenter presenter;
    final boolean refresh;

    FuelCardOrderListSuccessHandler(FuelCardOrderListPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void accept(List<FuelCardOrderBean> list) throws Exception {
        // A null or empty result shows the empty state even on a non-refresh load; a non-empty
        // result calls showContent only on refresh, and otherwise the page state is left alone.
        // Either way, showOrders still receives the list.
        if (list == null || list.size() == 0) {
            presenter.view.showEmpty();
        } else if (refresh) {
            presenter.view.showContent();
        }
        // 更新页面
        presenter.view.showOrders(refresh, list);
    }
}
