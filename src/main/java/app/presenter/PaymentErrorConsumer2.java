package app.presenter;

import io.reactivex.functions.Consumer;

/**
 * On addCallLoan failure, toasts the message, then dismisses the dialog.
 */
class PaymentErrorConsumer2 implements Consumer<Throwable> {
    final PaymentPresenter presenter;

    PaymentErrorConsumer2(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
