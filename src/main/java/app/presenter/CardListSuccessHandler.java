/*
 * Success consumer for ShopCardPresenter.loadCards that caches the card list on MainApplication
 * and opens the home page only after the first successful load.
 */
package app.presenter;

import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.entity.CardBean;
import io.reactivex.functions.Consumer;

import java.util.List;

class CardListSuccessHandler implements Consumer<List<CardBean>> {
    final ShopCardPresenter presenter;

    CardListSuccessHandler(ShopCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<CardBean> list) throws Exception {
        // The list is stored even when it is null or empty, and each success overwrites the
        // previous one.
        MainApplication.getInstance().cardList = list;
        // The flag is cleared right after loadHomePage, so a second loadCards only refreshes the
        // cached list.
        if (presenter.firstLoad) { // 第一次加载
            presenter.view.loadHomePage();
            presenter.firstLoad = false;
        }
    }
}
