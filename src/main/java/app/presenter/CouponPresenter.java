/*
 * Fetches coupons of a given type for the fuel coupon fragment. loadCoupons shows the loading
 * state and calls listCoupons with the type, then routes the list to CouponLoadConsumer or a
 * failure to CouponErrorConsumer.
 */
package app.presenter;

import app.network.ResponseTransformers;
import app.network.RetrofitProvider;
import app.network.SchedulerProvider;
import app.network.api.CouponApi;
import com.melvolio.fuel_yhx.view.fragment.FuelCouponFragment;
import io.reactivex.disposables.Disposable;

public class CouponPresenter extends BasePresenter<FuelCouponFragment> {

    private CouponApi couponService;

    public CouponPresenter(FuelCouponFragment view) {
        super(view);
        this.couponService = RetrofitProvider.getInstance().create(CouponApi.class);
    }

    public void loadCoupons(int type) {
        view.showLoading();
        Disposable disposable = couponService.listCoupons(type)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new CouponLoadConsumer(this), new CouponErrorConsumer(this));
        // The subscription is kept in the presenter's disposables collection.
        disposables.add(disposable);
    }
}
