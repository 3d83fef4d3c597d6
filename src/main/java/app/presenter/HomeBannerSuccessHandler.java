/*
 * Success consumer for HomePresenter.loadBanners that forwards the banners to the home fragment.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.MyBannerEntry;
import io.reactivex.functions.Consumer;

import java.util.List;

class HomeBannerSuccessHandler implements Consumer<List<MyBannerEntry>> {
    final HomePresenter presenter;

    HomeBannerSuccessHandler(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<MyBannerEntry> list) throws Exception {
        // A null or empty list is ignored, so showBanners is not called and any earlier banners
        // are not cleared.
        if(null != list && list.size() > 0) {
            presenter.view.showBanners(list);
        }
    }
}
