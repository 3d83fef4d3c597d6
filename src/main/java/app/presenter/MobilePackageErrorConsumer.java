/*
 * Failure handler for loadPackages: it toasts the throwable's message, then dismisses the dialog
 * that loadPackages opened.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class MobilePackageErrorConsumer implements Consumer<Throwable> {
    final MobileRechargePresenter presenter;

    MobilePackageErrorConsumer(MobileRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
