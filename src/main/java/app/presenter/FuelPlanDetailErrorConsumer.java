/*
 * On a failed fuel plan detail load it puts the view into its error state first, then toasts the
 * throwable's message.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class FuelPlanDetailErrorConsumer implements Consumer<Throwable> {
    final PackagePlanDetailPresenter presenter;

    FuelPlanDetailErrorConsumer(PackagePlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showErrorView();
        presenter.view.showToast(throwable.getMessage());
    }
}
