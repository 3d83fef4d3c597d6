/*
 * Success consumer for HomePresenter.loadShopChoices.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.ShopChoiceBean;
import io.reactivex.functions.Consumer;

import java.util.List;

class HomeShopSuccessHandler implements Consumer<List<ShopChoiceBean>> {
    final HomePresenter presenter;

    HomeShopSuccessHandler(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<ShopChoiceBean> list) throws Exception {
        // Only a non-empty list reaches showShopChoices; a null or empty result leaves the section
        // untouched, as the banner and trend handlers do.
        if (null != list && list.size() > 0) {
            presenter.view.showShopChoices(list);
        }
    }
}
