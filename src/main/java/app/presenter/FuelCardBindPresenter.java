/*
 * Binds a fuel card for BindFuelCardActivity. bindCard opens a loading dialog and sends the params
 * to CardApi.bindCard through the response and scheduler transformers. Success goes to
 * CardBindConsumer, which posts CardChangeEvent and finishes the screen, and failure goes to
 * CardBindErrorConsumer.
 */
package app.presenter;

import app.network.RetrofitProvider;
import app.network.ResponseTransformers;
import app.network.SchedulerProvider;
import app.network.api.CardApi;
import com.melvolio.fuel_yhx.view.activity.BindFuelCardActivity;

import java.util.Map;

import io.reactivex.disposables.Disposable;

public class FuelCardBindPresenter extends BasePresenter<BindFuelCardActivity> {

    private CardApi cardApi;

    public FuelCardBindPresenter(BindFuelCardActivity view) {
        super(view);
        cardApi = RetrofitProvider.getInstance().create(CardApi.class);
    }

    /**
     * params go unchanged to CardApi.bindCard. The screen closes only on success, so a failed bind
     * can be retried with new params.
     */
    public void bindCard(Map<String, Object> params) {
        view.showLoading(0);
        Disposable disposable = cardApi.bindCard(params)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new CardBindConsumer(this), new CardBindErrorConsumer(this));
        disposables.add(disposable);
    }
}
