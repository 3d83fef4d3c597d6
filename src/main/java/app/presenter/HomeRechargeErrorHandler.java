/*
 * Failure consumer for HomePresenter.loadRechargeAmounts that only toasts the message and leaves
 * the recharge section as it was.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class HomeRechargeErrorHandler implements Consumer<Throwable> {
    final HomePresenter presenter;

    HomeRechargeErrorHandler(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
    }
}
