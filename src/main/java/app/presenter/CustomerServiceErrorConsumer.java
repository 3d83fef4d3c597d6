/*
 * Failure handler for the customer service request: it toasts the throwable's message and closes
 * the loading dialog opened by loadCustomerService.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

class CustomerServiceErrorConsumer implements Consumer<Throwable> {
    final CustomerServicePresenter presenter;

    CustomerServiceErrorConsumer(CustomerServicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
