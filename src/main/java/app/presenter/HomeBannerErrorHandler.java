/*
 * Failure consumer for HomePresenter.loadBanners that only toasts the message, so the home
 * fragment keeps whatever banners it already shows.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class HomeBannerErrorHandler implements Consumer<Throwable> {
    final HomePresenter presenter;

    HomeBannerErrorHandler(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
    }
}
