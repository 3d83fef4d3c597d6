/*
 * Drives the edit-address screen: loading one address, adding one and updating one. Each request
 * shows a dialog, calls AddressApi, turns BaseResponse<T> into T, and routes the result to a
 * paired success or error consumer. Those consumers reach back into this presenter's view, and
 * each subscription is added to the inherited disposables.
 */
package app.presenter;

import com.melvolio.fuel_yhx.view.activity.EditAddressActivity;

import java.util.Map;

import app.network.ResponseTransformers;
import app.network.RetrofitProvider;
import app.network.SchedulerProvider;
import app.network.api.AddressApi;
import io.reactivex.disposables.Disposable;

public class AddressPresenter extends BasePresenter<EditAddressActivity> {

    /**
     * One Retrofit proxy per presenter, built from the shared RetrofitProvider when the presenter
     * is constructed.
     */
    private AddressApi addressApi = RetrofitProvider.getInstance().create(AddressApi.class);

    public AddressPresenter(EditAddressActivity view) {
        super(view);
    }

    /**
     * 加载收货地址
     */
    public void loadAddress(String id){
        // Both AddressLoadConsumer and AddressLoadErrorConsumer close this dialog, on success and
        // on failure alike.
        view.showLoading("加载中...");
        Disposable disposable = addressApi.getAddress(id)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new AddressLoadConsumer(this),new AddressLoadErrorConsumer(this));
        disposables.add(disposable);
    }

    /**
     * 添加
     */
    public void addAddress(Map<String,Object> map){
        view.showLoading("提交中...");
        Disposable disposable = addressApi.addAddress(map)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new AddressAddSuccessConsumer(this),new AddressAddErrorConsumer(this));
        disposables.add(disposable);
    }

    /**
     * 编辑
     */
    public void updateAddress(Map<String,Object> map){
        view.showLoading("提交中...");
        // On success, EditAddressSuccessConsumer posts an AddressChangeEvent and finishes the
        // screen. On failure, the screen stays open and shows a toast.
        Disposable disposable = addressApi.updateAddress(map)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new EditAddressSuccessConsumer(this),new EditAddressErrorConsumer(this));
        disposables.add(disposable);
    }
}
