/*
 * On a failed coupon load it toasts the throwable's message and then switches the fragment to its
 * error state.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class CouponErrorConsumer implements Consumer<Throwable> {
    final CouponPresenter presenter;

    CouponErrorConsumer(CouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.showError();
    }
}
