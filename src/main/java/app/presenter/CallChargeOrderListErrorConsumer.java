/*
 * Failure handler for a call charge order list request. It holds the same showLoading flag as
 * CallChargeOrderListConsumer, so both handlers of one request treat the view state alike.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class CallChargeOrderListErrorConsumer implements Consumer<Throwable> {

    final CallChargeOrderPresenter presenter;

    final boolean showLoading;

    CallChargeOrderListErrorConsumer(CallChargeOrderPresenter presenter, boolean showLoading) {
        this.presenter = presenter;
        this.showLoading = showLoading;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // showError runs only when showLoading is set. The toast appears either way.
        if (showLoading) {
            presenter.view.showError();
        }
        presenter.view.showToast(throwable.getMessage());
    }
}
