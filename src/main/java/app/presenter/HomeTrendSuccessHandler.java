/*
 * Success consumer for HomePresenter.loadTrends.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.TrendBean;
import io.reactivex.functions.Consumer;

import java.util.List;

class HomeTrendSuccessHandler implements Consumer<List<TrendBean>> {
    final HomePresenter presenter;

    HomeTrendSuccessHandler(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<TrendBean> list) throws Exception {
        // The null check comes first so size() is never called on null; an empty list also skips
        // showTrends.
        if (null != list && list.size() > 0) {
            presenter.view.showTrends(list);
        }
    }
}
