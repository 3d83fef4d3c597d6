/*
 * Lists and deletes shipping addresses for ShippingAddressActivity through AddressApi. Both calls
 * compose the response transformer and then the SchedulerProvider transformer, and their
 * subscriptions are tracked for unsubscribe. A delete does not reload the list itself: its success
 * handler posts AddressChangeEvent on the default EventBus.
 */
package app.presenter;

import app.network.ResponseTransformers;
import app.network.RetrofitProvider;
import app.network.SchedulerProvider;
import app.network.api.AddressApi;
import com.melvolio.fuel_yhx.view.activity.ShippingAddressActivity;

import io.reactivex.disposables.Disposable;

public class ShippingAddressPresenter extends BasePresenter<ShippingAddressActivity> {

    private AddressApi addressApi;

    public ShippingAddressPresenter(ShippingAddressActivity view) {
        super(view);
        addressApi = RetrofitProvider.getInstance().create(AddressApi.class);
    }

    /**
     * Opens a text loading dialog. Success and failure both close it, and only success posts
     * AddressChangeEvent.
     */
    public void deleteAddress(String id){
        view.showLoading("删除中...");
        Disposable disposable = addressApi.deleteAddress(id)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new AddressDeleteConsumer(this), new AddressDeleteErrorConsumer(this));
        disposables.add(disposable);
    }

    /**
     * Clears any empty or error view first. The list handlers then set content, empty or error
     * state, and no dialog is used.
     */
    public void loadAddresses(){
        view.hideStatusView();
        Disposable disposable = addressApi.listAddresses()
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new ShippingAddressListConsumer(this), new ShippingAddressListErrorConsumer(this));
        disposables.add(disposable);
    }
}
