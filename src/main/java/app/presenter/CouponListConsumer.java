/*
 * Success handler for FuelPackageRechargePresenter.loadCoupons: closes the dialog first, then
 * passes the coupons on only when there are some.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.CouponBean;

import java.util.List;

import io.reactivex.functions.Consumer;

class CouponListConsumer implements Consumer<List<CouponBean>> {

    final FuelPackageRechargePresenter presenter;

    CouponListConsumer(FuelPackageRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<CouponBean> couponBeen) throws Exception {
        presenter.view.dismissDialog();
        // A null or empty list leaves the view as it was apart from the closed dialog, so
        // onCouponsLoaded never receives an empty list.
        if (couponBeen != null && couponBeen.size() > 0) {
            presenter.view.onCouponsLoaded(couponBeen);
        }
    }
}
