/*
 * Failure consumer for a FuelPackageRechargePresenter load that shows the error text and closes
 * the loading dialog without touching the package list.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class RechargePackageErrorHandler implements Consumer<Throwable> {
    final FuelPackageRechargePresenter presenter;

    RechargePackageErrorHandler(FuelPackageRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
