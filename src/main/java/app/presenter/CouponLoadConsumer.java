/*
 * Picks the coupon fragment's empty state for a null or zero-size list and its content state
 * otherwise. It then passes the list unchanged to showCoupons, including when it is null.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.CouponBean;

import java.util.List;

import io.reactivex.functions.Consumer;

class CouponLoadConsumer implements Consumer<List<CouponBean>> {
    final CouponPresenter presenter;

    CouponLoadConsumer(CouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<CouponBean> couponBeans) throws Exception {
        if (couponBeans == null || couponBeans.size() == 0) {
            presenter.view.showEmpty();
        } else {
            presenter.view.showContent();
        }
        presenter.view.showCoupons(couponBeans);
    }
}
