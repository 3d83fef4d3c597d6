package app.presenter;

import d.a.d.f_2;

/**
 * On a failure on the mine screen, toasts the message, then calls updateBaseActivity without
 * touching pending.
 */
class MineFragmentErrorConsumer implements f_2<Throwable> {

    final MinePresenter presenter;

    MineFragmentErrorConsumer(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.updateBaseActivity();
    }
}
