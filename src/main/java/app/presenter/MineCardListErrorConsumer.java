package app.presenter;

import d.a.d.f_2;

/**
 * On a card load failure on the mine screen, toasts the message and calls updateBaseActivity,
 * leaving pending unchanged.
 */
class MineCardListErrorConsumer implements f_2<Throwable> {

    final MinePresenter presenter;

    MineCardListErrorConsumer(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.updateBaseActivity();
    }
}
