package app.presenter;

import d.a.d.f_2;

/**
 * On a delete failure, toasts the error message and closes the "删除中..." loading dialog.
 */
class AddressDeleteErrorConsumer implements f_2<Throwable> {

    final AddressPresenter2 presenter;

    AddressDeleteErrorConsumer(AddressPresenter2 presenter) {
        this.presenter = presenter;
    }


    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
        presenter.view.dismissDialog();
    }
}
