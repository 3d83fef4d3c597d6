/*
 * Failure handler for bindCard: toasts the message and closes the dialog. The activity stays open
 * and no CardChangeEvent is posted.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class CardBindErrorConsumer implements Consumer<Throwable> {

    final FuelCardBindPresenter presenter;

    CardBindErrorConsumer(FuelCardBindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
