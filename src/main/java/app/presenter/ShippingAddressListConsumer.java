/*
 * Success handler for ShippingAddressPresenter.loadAddresses. It picks the empty or content state,
 * stores the list as MainApplication's shared addressList, then passes it to updateAddressList.
 */
package app.presenter;

import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.entity.AddressBean;

import java.util.List;

import io.reactivex.functions.Consumer;

class ShippingAddressListConsumer implements Consumer<List<AddressBean>> {

    final ShippingAddressPresenter presenter;

    ShippingAddressListConsumer(ShippingAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<AddressBean> addressBeans) throws Exception {
        if (addressBeans == null || addressBeans.size() == 0) {
            presenter.view.showEmptyView();
        } else {
            presenter.view.showContentView();
        }
        // Stored as received, so a null or empty result also replaces the shared addressList
        // before the view is updated.
        MainApplication.getInstance().addressList = addressBeans;
        presenter.view.updateAddressList(addressBeans);
    }
}
