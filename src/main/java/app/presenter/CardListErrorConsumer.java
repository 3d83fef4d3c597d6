/*
 * Failure handler for FuelPackageRechargePresenter.loadCards: toasts the message and closes the
 * dialog; cardList keeps its previous value.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class CardListErrorConsumer implements Consumer<Throwable> {

    final FuelPackageRechargePresenter presenter;

    CardListErrorConsumer(FuelPackageRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
