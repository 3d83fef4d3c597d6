/*
 * On success of the fuel card screen's address request, closes the dialog, stores the returned
 * list as the application's cached address list and shows its first entry.
 */
package app.presenter;

import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.entity.AddressBean;

import java.util.List;

import io.reactivex.functions.Consumer;

class FuelCardAddressListConsumer implements Consumer<List<AddressBean>> {

    final FuelCardPresenter presenter;

    FuelCardAddressListConsumer(FuelCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<AddressBean> list) throws Exception {
        presenter.view.dismissDialog();
        // The cache is overwritten even with null or an empty list, so anything reading
        // addressList later sees exactly what this request returned.
        MainApplication.getInstance().addressList=list;
        // A null or empty list calls showAddress with null. Otherwise the first address is shown.
        if(MainApplication.getInstance().addressList!=null && MainApplication.getInstance().addressList.size()>0) {
            presenter.view.showAddress(MainApplication.getInstance().addressList.get(0));
        }else{
            presenter.view.showAddress(null);
        }
    }

}
