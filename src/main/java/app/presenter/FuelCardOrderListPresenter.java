/*
 * Presenter for a fuel-card order list filtered by status, loaded either as a refresh or as a
 * non-refresh load. The same refresh value goes to both consumers, so success and failure handle
 * the page state the same way.
 */
package app.presenter;

import app.network.RetrofitProvider;
import app.network.ResponseTransformers;
import app.network.SchedulerProvider;
import app.network.api.FuelCardApi;
import com.melvolio.fuel_yhx.view.fragment.FuelCardOrderListFragment;
import io.reactivex.disposables.Disposable;

public class FuelCardOrderListPresenter extends BasePresenter<FuelCardOrderListFragment> {
    private FuelCardApi fuelCardApi;

    public FuelCardOrderListPresenter(FuelCardOrderListFragment view) {
        super(view);
        fuelCardApi = RetrofitProvider.getInstance().create(FuelCardApi.class);
    }

    public void loadOrders(final boolean refresh, int status) {
        // Only a refresh calls showLoading; a non-refresh load skips it.
        if (refresh) {
            view.showLoading();
        }
        // status is passed to listFuelLoans unchanged.
        Disposable disposable = fuelCardApi.listFuelLoans(status)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new FuelCardOrderListSuccessHandler(this, refresh), new FuelCardOrderListErrorHandler(this, refresh));
        disposables.add(disposable);
    }
}
