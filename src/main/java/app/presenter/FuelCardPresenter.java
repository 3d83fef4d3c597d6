/*
 * Backs the get-fuel-card screen with four independent requests across three Retrofit APIs: card
 * rules, the address list, the card inventory and the card order. Each request chains the API
 * call, the transformer that turns BaseResponse<T> into T, the scheduler transform and a paired
 * success and error consumer that reads this presenter's view. Only the address and inventory
 * loads open a loading dialog first. Every subscription is added to the inherited disposables.
 */
package app.presenter;

import com.melvolio.fuel_yhx.view.activity.GetFuelCardActivity;

import java.util.Map;

import app.network.ResponseTransformers;
import app.network.RetrofitProvider;
import app.network.SchedulerProvider;
import app.network.api.AddressApi;
import app.network.api.FuelCardApi;
import app.network.api.FuelCardInventoryApi;
import io.reactivex.disposables.Disposable;

public class FuelCardPresenter extends BasePresenter<GetFuelCardActivity> {

    /**
     * Each API proxy is created from the shared RetrofitProvider while the presenter is being
     * built.
     */
    private AddressApi addressApi = RetrofitProvider.getInstance().create(AddressApi.class);
    private FuelCardApi fuelCardApi = RetrofitProvider.getInstance().create(FuelCardApi.class);
    private FuelCardInventoryApi fuelCardInventoryApi = RetrofitProvider.getInstance().create(FuelCardInventoryApi.class);

    public FuelCardPresenter(GetFuelCardActivity view) {
        super(view);
    }

    /**
     * 加载加油卡规则
     */
    public void loadFuelCardRules(){
        // This load opens no dialog, and FuelCardRuleErrorConsumer drops any failure, so a failed
        // rule load leaves the screen unchanged.
        Disposable disposable = fuelCardInventoryApi.getFuelCardRules()
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new FuelCardRuleConsumer(this),new FuelCardRuleErrorConsumer(this));
        disposables.add(disposable);
    }

    /**
     * 加载地址列表
     */
    public void loadAddressList(){
        view.showLoading("加载中...");
        // On success, FuelCardAddressListConsumer stores the list on MainApplication and shows the first
        // entry.
        Disposable disposable = addressApi.listAddresses()
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new FuelCardAddressListConsumer(this),new FuelCardAddressListErrorConsumer(this));
        disposables.add(disposable);
    }

    /**
     * 加载加油卡列表
     */
    public void loadFuelCardInventory(){
        // Both FuelCardInventoryConsumer and FuelCardInventoryErrorConsumer close this dialog,
        // whether the inventory loads or fails.
        view.showLoading("加载中...");
        Disposable disposable = fuelCardInventoryApi.getFuelCardInventory()
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new FuelCardInventoryConsumer(this), new FuelCardInventoryErrorConsumer(this));
        disposables.add(disposable);
    }

    /**
     * 获取加油卡
     */
    public void getFuelCard(Map<String,Object> map){
        // The map is sent as form fields, so Retrofit rejects the request if any key or value is
        // null. Results go to onOrderCreated or to a toast.
        Disposable disposable = fuelCardApi.getFuelCard(map)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new FuelCardOrderConsumer(this),new FuelCardOrderErrorConsumer(this));
        disposables.add(disposable);
    }
}
