/*
 * Presenter for one fuel-card order, identified by its sn, that offers pay and cancel. Both
 * actions open a loading dialog with a null message, call FuelCardApi, pass the result through the
 * response and io-main transformers, and register the Disposable. The paired handlers close the
 * dialog, and on payment success the returned object goes on to the view's startPay.
 */
package app.presenter;

import app.network.RetrofitProvider;
import app.network.ResponseTransformers;
import app.network.SchedulerProvider;
import app.network.api.FuelCardApi;
import com.melvolio.fuel_yhx.view.activity.FuelCardOrderDetailActivity;
import io.reactivex.disposables.Disposable;

public class FuelCardOrderDetailPresenter extends BasePresenter<FuelCardOrderDetailActivity> {
    private FuelCardApi fuelCardApi;

    public FuelCardOrderDetailPresenter(FuelCardOrderDetailActivity view) {
        super(view);
        fuelCardApi = RetrofitProvider.getInstance().create(FuelCardApi.class);
    }

    public void payOrder(String sn) {
        // The cast selects the String overload of showLoading.
        view.showLoading((String) null);
        Disposable disposable = fuelCardApi.payFuelLoan(sn)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new PayOrderSuccessHandler(this), new PayOrderErrorHandler(this));
        disposables.add(disposable);
    }

    public void cancelOrder(String sn) {
        // This uses the same null-message loading as payOrder; CancelOrderSuccessHandler finishes
        // the screen, while the error handler keeps it open.
        view.showLoading((String) null);
        Disposable disposable = fuelCardApi.cancelFuelLoan(sn)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new CancelOrderSuccessHandler(this), new CancelOrderErrorHandler(this));
        disposables.add(disposable);
    }
}
