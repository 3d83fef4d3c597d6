/*
 * Failure handler for loadPlanStatistics: it closes the dialog before showing the throwable's
 * message as a toast. It never calls showStatistics, so the statistics on screen stay as they
 * were.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class PackageStatisticsErrorConsumer implements Consumer<Throwable> {
    final CallChargePackagePlanPresenter presenter;

    PackageStatisticsErrorConsumer(CallChargePackagePlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.dismissDialog();
        presenter.view.showToast(throwable.getMessage());
    }
}
