/*
 * Failure handler for FuelPackageRechargePresenter.loadCoupons: toasts the throwable's message and
 * closes the loading dialog; onCouponsLoaded is not called.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class CouponListErrorConsumer implements Consumer<Throwable> {

    final FuelPackageRechargePresenter presenter;

    CouponListErrorConsumer(FuelPackageRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
