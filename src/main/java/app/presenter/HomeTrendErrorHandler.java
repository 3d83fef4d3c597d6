/*
 * Failure consumer for HomePresenter.loadTrends that only toasts the message and leaves the trend
 * section unchanged.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class HomeTrendErrorHandler implements Consumer<Throwable> {
    final HomePresenter presenter;

    HomeTrendErrorHandler(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
    }
}
