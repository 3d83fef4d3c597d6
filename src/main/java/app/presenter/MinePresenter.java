/*
 * Each public request method opens the fragment's loading dialog, then subscribes to its API call
 * with the response transformer composed before the scheduler transformer. Each request also has
 * its own pair of success and failure consumer classes. The three API proxies come from
 * RetrofitProvider once, at construction, and are reused for every call. Each subscription is
 * added to disposables.
 */
package app.presenter;

import app.network.ResponseTransformers;
import app.network.RetrofitProvider;
import app.network.SchedulerProvider;
import app.network.api.AuthApi;
import app.network.api.CardApi;
import app.network.api.CouponApi;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.view.fragment.MineFragment;
import io.reactivex.disposables.Disposable;

/**
 * Drives the mine screen: the coupon count, logout, and the fuel card count.
 */
public class MinePresenter extends BasePresenter<MineFragment> {

    private CardApi cardApi;
    private CouponApi couponApi;
    private AuthApi authApi;
    /**
     * Package-private flag written through setPending; consumer classes in app.presenter can read
     * it directly through their presenter reference.
     */
    boolean pending;

    public MinePresenter(MineFragment view) {
        super(view);
        // The three services are created once here, so repeated loads reuse the same proxies
        // instead of building new ones.
        cardApi = RetrofitProvider.getInstance().create(CardApi.class);
        couponApi = RetrofitProvider.getInstance().create(CouponApi.class);
        authApi = RetrofitProvider.getInstance().create(AuthApi.class);
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    /**
     * The coupon count comes from listCoupons(1); its result and failure go to the Mine consumers.
     */
    public void loadCoupons() {
        view.showLoadingDialog(0);
        Disposable disposable = couponApi.listCoupons(1)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new MineCouponConsumer(this), new MineFragmentErrorConsumer(this));
        disposables.add(disposable);
    }

    public void logout() {
        // Unlike the two loads, which pass 0, logout shows a hint string resource in the dialog.
        // LogoutErrorConsumer closes that dialog with dismissLoadingDialog on failure.
        view.showLoadingDialog(R.string.logouting_hint);
        Disposable disposable = authApi.cancelAuth()
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new LogoutConsumer(this), new LogoutErrorConsumer(this));
        disposables.add(disposable);
    }

    /**
     * The card count comes from listCards and has its own error consumer, separate from coupons.
     */
    public void loadCards() {
        view.showLoadingDialog(0);
        Disposable disposable = cardApi.listCards()
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new MineFragmentCardConsumer(this), new MineCardListErrorConsumer(this));
        disposables.add(disposable);
    }
}
