/*
 * Presenter for the find screen that fetches news and fuel prices through a FuelPriceApi built
 * once from the shared Retrofit provider. Each load builds its request, applies the response
 * transformer and then the io-main scheduler transformer, subscribes a success consumer and an
 * error consumer, and registers the Disposable in the inherited disposables. Nothing stops the two
 * loads from running at the same time.
 */
package app.presenter;

import com.melvolio.fuel_yhx.view.fragment.FindFragment;

import java.util.HashMap;
import java.util.Map;

import app.network.RetrofitProvider;
import app.network.ResponseTransformers;
import app.network.SchedulerProvider;
import app.network.api.FuelPriceApi;
import io.reactivex.disposables.Disposable;

public class FindPresenter extends BasePresenter<FindFragment> {
    private FuelPriceApi fuelPriceApi;

    public FindPresenter(FindFragment view) {
        super(view);
        fuelPriceApi = RetrofitProvider.getInstance().create(FuelPriceApi.class);
    }

    public void loadNews() {
        // Only the news load shows a loading state; loadFuelPrices starts without one.
        view.showLoading();
        Disposable disposable = fuelPriceApi.listNews()
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new FindNewsConsumer(this), new FindLoadErrorHandler(this));
        disposables.add(disposable);
    }

    public void loadFuelPrices(String city) {
        // The API takes a map whose only key is "city", holding the caller's value even when it is
        // null.
        Map<String, String> params = new HashMap<>();
        params.put("city", city);
        Disposable disposable = fuelPriceApi.getProvincePrice(params)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new FuelPriceConsumer(this), new FuelPriceErrorConsumer(this));
        disposables.add(disposable);
    }
}
