/*
 * Coupon result handler for MinePresenter. It takes part in the pending join with the card result,
 * then passes the list to setCouponCount.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.CouponBean;

import java.util.List;

import io.reactivex.functions.Consumer;

class MineCouponConsumer implements Consumer<List<CouponBean>> {

    final MinePresenter presenter;

    MineCouponConsumer(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<CouponBean> couponBeen) throws Exception {
        // Same pending join as MineFragmentCardConsumer. Whichever result arrives second calls
        // dismissLoadingDialog.
        if (presenter.pending)
            presenter.view.dismissLoadingDialog();
        else
            presenter.pending = true;
        // Runs on every success, whether or not this result was the one that closed the dialog;
        // the list is passed as received.
        presenter.view.setCouponCount(couponBeen);
    }
}
