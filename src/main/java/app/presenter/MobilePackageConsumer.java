/*
 * Passes the loaded mobile package bean to onPackageLoaded and only afterwards closes the dialog,
 * so the view is updated while the dialog is still up.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.MobilePackageBean;
import io.reactivex.functions.Consumer;

class MobilePackageConsumer implements Consumer<MobilePackageBean> {
    final MobileRechargePresenter presenter;

    MobilePackageConsumer(MobileRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(MobilePackageBean mobilePackageBean) throws Exception {
        presenter.view.onPackageLoaded(mobilePackageBean);
        presenter.view.dismissDialog();
    }
}
