package app.presenter;

import io.reactivex.functions.Consumer;

/**
 * On loadRechargeAmounts failure, shows the message, then dismisses the loading dialog.
 */
class MobileRechargeErrorConsumer2 implements Consumer<Throwable> {
    final MobileRechargePresenter presenter;

    MobileRechargeErrorConsumer2(MobileRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
