package app.presenter;

import d.a.d.f_2;

/**
 * On an address list failure, toasts the error message and shows the error view in place of the
 * list.
 */
class AddressListErrorConsumer2 implements f_2<Throwable> {

    final AddressPresenter2 presenter;

    AddressListErrorConsumer2(AddressPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.showErrorView();
    }
}
