/*
 * When the fuel card plan request fails it closes the dialog before toasting the throwable's
 * message; nothing else on the view changes.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class CardPlanErrorConsumer implements Consumer<Throwable> {
    final FuelCardPlanPresenter presenter;

    CardPlanErrorConsumer(FuelCardPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.dismissDialog();
        presenter.view.showToast(throwable.getMessage());
    }
}
