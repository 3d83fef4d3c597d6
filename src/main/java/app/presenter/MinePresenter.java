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
 * Drives the mine screen: account info from coupons, logout, and the menu from cards.
 */
public class MinePresenter extends BasePresenter<MineFragment> {

    private CardApi menuService;
    private CouponApi accountService;
    private AuthApi logoutService;
    /**
     * Package-private so the consumers in this package can read what setPending stores.
     */
    boolean pending;

    public MinePresenter(MineFragment view) {
        super(view);
        menuService = RetrofitProvider.getInstance().create(CardApi.class);
        accountService = RetrofitProvider.getInstance().create(CouponApi.class);
        logoutService = RetrofitProvider.getInstance().create(AuthApi.class);
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    /**
     * Account info comes from listCoupons(1); its result and failure go to the Mine consumers.
     */
    public void loadAccountInfo() {
        view.showLoadingDialog(0);
        Disposable disposable = accountService.listCoupons(1)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new MineCouponConsumer(this), new MineFragmentErrorConsumer(this));
        disposables.add(disposable);
    }

    public void logout() {
        // Logout is the only call here that passes a hint text resource to showLoading.
        view.showLoadingDialog(R.string.logouting_hint);
        Disposable disposable = logoutService.cancelAuth()
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new LogoutConsumer(this), new LogoutErrorConsumer(this));
        disposables.add(disposable);
    }

    /**
     * The menu is built from listCards and has its own error consumer, separate from account info.
     */
    public void loadMenuConfig() {
        view.showLoadingDialog(0);
        Disposable disposable = menuService.listCards()
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new MineFragmentCardConsumer(this), new MineCardListErrorConsumer(this));
        disposables.add(disposable);
    }
}
