/*
 * On a failed call plan detail load it switches the view to its error state first, and then toasts
 * the throwable's message.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class CallPlanDetailErrorConsumer implements Consumer<Throwable> {
    final PackagePlanDetailPresenter presenter;

    CallPlanDetailErrorConsumer(PackagePlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showErrorView();
        presenter.view.showToast(throwable.getMessage());
    }
}
