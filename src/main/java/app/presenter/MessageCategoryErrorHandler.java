package app.presenter;

import io.reactivex.functions.Consumer;

class MessageCategoryErrorHandler implements Consumer<Throwable> {
    final MessageCategoryPresenter presenter;

    MessageCategoryErrorHandler(MessageCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Closes the loading dialog and shows the message; firstLoaded is not changed here.
     */
    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.dismissDialog();
        presenter.view.showToast(throwable.getMessage());
    }
}
