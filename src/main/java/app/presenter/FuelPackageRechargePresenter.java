/*
 * Drives FuelPackageRechargeActivity with four requests: coupons, recharge order creation, the
 * card list and package details. Each one composes the response transformer and then the
 * SchedulerProvider transformer, and hands results to its own success and error consumers.
 * loadCoupons, createRechargeOrder and loadPackageDetail open a loading dialog first. loadCards
 * opens none, though both its consumers call dismissDialog. All subscriptions join the inherited
 * CompositeDisposable.
 */
package app.presenter;

import app.network.ResponseTransformers;
import app.network.RetrofitProvider;
import app.network.SchedulerProvider;
import app.network.api.CardApi;
import app.network.api.CouponApi;
import app.network.api.FuelCardApi;
import app.network.api.RechargePackageApi;
import com.melvolio.fuel_yhx.view.activity.FuelPackageRechargeActivity;

import java.util.Map;

import io.reactivex.disposables.Disposable;

public class FuelPackageRechargePresenter extends BasePresenter<FuelPackageRechargeActivity> {

    private RechargePackageApi packageApi;

    private CardApi cardApi;

    private FuelCardApi orderApi;

    private CouponApi couponApi;

    public FuelPackageRechargePresenter(FuelPackageRechargeActivity view) {
        super(view);
        packageApi = RetrofitProvider.getInstance().create(RechargePackageApi.class);
        cardApi = RetrofitProvider.getInstance().create(CardApi.class);
        orderApi = RetrofitProvider.getInstance().create(FuelCardApi.class);
        couponApi = RetrofitProvider.getInstance().create(CouponApi.class);
    }

    /**
     * type is passed to listCoupons unchanged. Both coupon handlers close the loading dialog opened
     * here.
     */
    public void loadCoupons(int type) {
        view.showLoading(0);
        Disposable disposable = couponApi.listCoupons(type)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new CouponListConsumer(this), new CouponListErrorConsumer(this));
        disposables.add(disposable);
    }

    /**
     * params go unchanged to FuelCardApi.getFuelCard. On success RechargeOrderConsumer passes the
     * order to onOrderCreated.
     */
    public void createRechargeOrder(Map<String, Object> params) {
        view.showLoading(0);
        Disposable disposable = orderApi.getFuelCard(params)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new RechargeOrderConsumer(this), new RechargeOrderErrorConsumer(this));
        disposables.add(disposable);
    }

    /**
     * Opens no loading dialog. On success the shared MainApplication cardList is replaced and
     * refreshCard runs.
     */
    public void loadCards() {
        Disposable disposable = cardApi.listCards()
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new CardListConsumer(this), new CardListErrorConsumer(this));
        disposables.add(disposable);
    }

    /**
     * Calls the same packages endpoint as FuelCardRechargePresenter.loadRechargeAmounts, with type
     * passed unchanged, but results go to RechargePackageSuccessHandler and
     * RechargePackageErrorHandler.
     */
    public void loadPackageDetail(int type) {
        view.showLoading(0);
        Disposable disposable = packageApi.listRechargePackages(type)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new RechargePackageSuccessHandler(this), new RechargePackageErrorHandler(this));
        disposables.add(disposable);
    }
}
