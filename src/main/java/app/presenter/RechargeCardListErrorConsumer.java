/*
 * Failure handler for FuelCardRechargePresenter.loadCards: toasts the throwable's message and
 * closes the dialog; the shared cardList keeps its previous value.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class RechargeCardListErrorConsumer implements Consumer<Throwable> {

    final FuelCardRechargePresenter presenter;

    RechargeCardListErrorConsumer(FuelCardRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
