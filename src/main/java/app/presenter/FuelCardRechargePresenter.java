/*
 * Drives FuelCardRechargeActivity with three independent requests: creating a recharge order,
 * loading the user's cards, and loading the recharge amounts for a type. Each method opens a
 * loading dialog and sends its call through the response transformer and then the
 * SchedulerProvider transformer. It hands success and failure to a dedicated consumer pair, and
 * every one of those consumers closes the dialog. Every subscription joins the inherited
 * CompositeDisposable, so unsubscribe cancels whichever requests are still running.
 */
package app.presenter;

import app.network.RetrofitProvider;
import app.network.ResponseTransformers;
import app.network.SchedulerProvider;
import app.network.api.CardApi;
import app.network.api.FuelCardApi;
import app.network.api.RechargePackageApi;
import com.melvolio.fuel_yhx.view.activity.FuelCardRechargeActivity;

import java.util.Map;

import io.reactivex.disposables.Disposable;

public class FuelCardRechargePresenter extends BasePresenter<FuelCardRechargeActivity> {

    private RechargePackageApi packageApi;

    private CardApi cardApi;

    private FuelCardApi orderApi;

    /**
     * Each API interface gets its own Retrofit service from the one shared RetrofitProvider
     * instance.
     */
    public FuelCardRechargePresenter(FuelCardRechargeActivity view) {
        super(view);
        packageApi = RetrofitProvider.getInstance().create(RechargePackageApi.class);
        cardApi = RetrofitProvider.getInstance().create(CardApi.class);
        orderApi = RetrofitProvider.getInstance().create(FuelCardApi.class);
    }

    /**
     * params go unchanged to FuelCardApi.getFuelCard. The created order reaches the view only
     * through gotoPayment.
     */
    public void createRechargeOrder(Map<String, Object> params) {
        view.showLoading(0);
        Disposable disposable = orderApi.getFuelCard(params)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new FuelCardRechargeOrderConsumer(this), new FuelCardRechargeErrorConsumer(this));
        disposables.add(disposable);
    }

    /**
     * On success RechargeCardListConsumer replaces MainApplication's shared cardList, then calls
     * refreshFuelCard.
     */
    public void loadCards() {
        view.showLoading(0);
        Disposable disposable = cardApi.listCards()
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new RechargeCardListConsumer(this), new RechargeCardListErrorConsumer(this));
        disposables.add(disposable);
    }

    /**
     * type goes unchanged to RechargePackageApi.listRechargePackages, and the resulting list is
     * passed to setRechargeAmounts as received.
     */
    public void loadRechargeAmounts(int type) {
        view.showLoading(0);
        Disposable disposable = packageApi.listRechargePackages(type)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new RechargeAmountConsumer(this), new RechargeAmountErrorConsumer(this));
        disposables.add(disposable);
    }
}
