/*
 * Failure consumer for HomePresenter.loadShopChoices that toasts the message and makes no other
 * change to the home fragment.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class HomeShopErrorHandler implements Consumer<Throwable> {
    final HomePresenter presenter;

    HomeShopErrorHandler(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
    }
}
