/*
 * Presenter for the home fragment that loads four independent sections: shop choices and banners
 * from HomeApi, recharge packages from RechargePackageApi, and trends from FuelPriceApi. Each load
 * method builds its call, applies the response transformer and then the io-main scheduler
 * transformer, subscribes its own success and error consumer, and registers the Disposable. None
 * of them shows a loading state, and their results arrive in no fixed order, so each section
 * updates on its own. All four error consumers only toast.
 */
package app.presenter;

import app.network.RetrofitProvider;
import app.network.ResponseTransformers;
import app.network.SchedulerProvider;
import app.network.api.FuelPriceApi;
import app.network.api.HomeApi;
import app.network.api.RechargePackageApi;
import com.melvolio.fuel_yhx.view.fragment.HomeFragment;
import io.reactivex.disposables.Disposable;

public class HomePresenter extends BasePresenter<HomeFragment> {
    private RechargePackageApi rechargeApi;
    private FuelPriceApi fuelPriceApi;
    private HomeApi homeApi;

    public HomePresenter(HomeFragment view) {
        super(view);
        rechargeApi = RetrofitProvider.getInstance().create(RechargePackageApi.class);
        fuelPriceApi = RetrofitProvider.getInstance().create(FuelPriceApi.class);
        homeApi = RetrofitProvider.getInstance().create(HomeApi.class);
    }

    public void loadShopChoices() {
        // HomeShopSuccessHandler drops null or empty results, keeping any earlier choices.
        Disposable disposable = homeApi.listShopChoices()
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new HomeShopSuccessHandler(this), new HomeShopErrorHandler(this));
        disposables.add(disposable);
    }

    /**
     * Packages are fetched for the given type only.
     */
    public void loadRechargeAmounts(int type) {
        // Unlike the other sections, the recharge list is passed to the view even when it is empty
        // or null.
        Disposable disposable = rechargeApi.listRechargePackages(type)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new HomeRechargeSuccessHandler(this), new HomeRechargeErrorHandler(this));
        disposables.add(disposable);
    }

    /**
     * Same listNews call as FindPresenter.loadNews, but results go to the home trend section.
     */
    public void loadTrends() {
        // The list goes to HomeTrendSuccessHandler, which ignores empty results.
        Disposable disposable = fuelPriceApi.listNews()
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new HomeTrendSuccessHandler(this), new HomeTrendErrorHandler(this));
        disposables.add(disposable);
    }

    public void loadBanners() {
        // Banners follow the same skip-if-empty rule as shop choices and trends.
        Disposable disposable = homeApi.listBanners()
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new HomeBannerSuccessHandler(this), new HomeBannerErrorHandler(this));
        disposables.add(disposable);
    }
}
