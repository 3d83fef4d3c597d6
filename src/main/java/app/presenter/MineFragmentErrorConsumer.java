package app.presenter;

import io.reactivex.functions.Consumer;

/**
 * On a failure on the mine screen, toasts the message, then calls dismissLoadingDialog without
 * touching pending.
 */
class MineFragmentErrorConsumer implements Consumer<Throwable> {

    final MinePresenter presenter;

    MineFragmentErrorConsumer(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissLoadingDialog();
    }
}
