/*
 * Receives the unwrapped AddressBean from AddressPresenter.loadAddress, closes the loading dialog,
 * and passes the address to the edit screen to fill its fields.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.AddressBean;

import io.reactivex.functions.Consumer;

class AddressLoadConsumer implements Consumer<AddressBean> {

    final AddressPresenter presenter;

    AddressLoadConsumer(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(AddressBean addressBean) throws Exception {
        presenter.view.dismissDialog();
        presenter.view.fillAddress(addressBean);
    }
}
