/*
 * Failure consumer for ShopCardPresenter.loadCards that only toasts, so firstLoad stays set and a
 * later success still opens the home page.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class CardListErrorHandler implements Consumer<Throwable> {
    final ShopCardPresenter presenter;

    CardListErrorHandler(ShopCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
    }
}
