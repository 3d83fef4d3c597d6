package app.presenter;

import app.network.ResponseTransformers;
import app.network.RetrofitProvider;
import app.network.SchedulerProvider;
import app.network.api.AddressApi;
import com.melvolio.fuel_yhx.view.activity.ShippingAddressActivity;

import d.a.b.b_2;

/**
 * Presenter for the shipping address screen. Its list and delete requests both run through the
 * shared response and scheduler transformers.
 */
public class AddressPresenter2 extends BasePresenter<ShippingAddressActivity> {

    private AddressApi addressApi;

    public AddressPresenter2(ShippingAddressActivity view) {
        super(view);
        addressApi = RetrofitProvider.getInstance().create(AddressApi.class);
    }

    /**
     * Opens the loading dialog first. Both AddressDeleteConsumer and AddressDeleteErrorConsumer
     * dismiss it, so every outcome closes it.
     */
    public void deleteAddress(String id){
        view.showLoading("删除中...");
        b_2 disposable = addressApi.deleteAddress(id)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new AddressDeleteConsumer(this), new AddressDeleteErrorConsumer(this));
        disposables.b(disposable);
    }

    /**
     * Uses status views instead of a dialog, so its handlers switch views rather than dismissing
     * anything.
     */
    public void loadAddresses(){
        view.hideStatusView();
        b_2 disposable = addressApi.listAddresses()
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new AddressListConsumer2(this), new AddressListErrorConsumer2(this));
        disposables.b(disposable);
    }
}
