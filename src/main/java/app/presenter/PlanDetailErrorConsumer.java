package app.presenter;

import io.reactivex.functions.Consumer;

/**
 * On fuel detail list failure, shows the error view first, then toasts the message.
 */
class PlanDetailErrorConsumer implements Consumer<Throwable> {
    final PackagePlanDetailPresenter presenter;

    PlanDetailErrorConsumer(PackagePlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showErrorView();
        presenter.view.showToast(throwable.getMessage());
    }
}
