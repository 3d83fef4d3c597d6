package app.presenter;

import io.reactivex.functions.Consumer;

/**
 * On a card load failure on the mine screen, toasts the message and calls dismissLoadingDialog,
 * leaving pending unchanged.
 */
class MineCardListErrorConsumer implements Consumer<Throwable> {

    final MinePresenter presenter;

    MineCardListErrorConsumer(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissLoadingDialog();
    }
}
