/*
 * Success consumer for MainPresenter.loadAppInfo that stores the fetched AppInfoBean on the
 * MainApplication singleton and makes no call on the view.
 */
package app.presenter;

import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.entity.AppInfoBean;
import io.reactivex.functions.Consumer;

class AppInfoSuccessHandler implements Consumer<AppInfoBean> {
    final MainPresenter presenter;

    AppInfoSuccessHandler(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(AppInfoBean appInfoBean) throws Exception {
        // Each success replaces the earlier value, so the last successful load wins.
        MainApplication.getInstance().configInfo = appInfoBean;
    }
}
