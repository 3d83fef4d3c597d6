/*
 * Manages the user's fuel cards for MineFuelCardActivity through one CardApi service. updateCard
 * and deleteCard open loading dialogs, and their consumers close them and report onBindCardSuccess
 * or onUnbindCardSuccess. loadCards opens no dialog and instead resets the status views for its
 * handlers to fill. All three requests compose the response transformer and then the
 * SchedulerProvider transformer, and they are tracked for unsubscribe.
 */
package app.presenter;

import app.network.RetrofitProvider;
import app.network.ResponseTransformers;
import app.network.SchedulerProvider;
import app.network.api.CardApi;
import com.melvolio.fuel_yhx.view.activity.MineFuelCardActivity;

import io.reactivex.disposables.Disposable;

public class MineFuelCardPresenter extends BasePresenter<MineFuelCardActivity> {

    private CardApi cardApi;

    public MineFuelCardPresenter(MineFuelCardActivity view) {
        super(view);
        cardApi = RetrofitProvider.getInstance().create(CardApi.class);
    }

    /**
     * id goes unchanged to CardApi.checkTolerant, and success is reported to the view as
     * onBindCardSuccess.
     */
    public void updateCard(String id) {
        view.showLoading(0);
        Disposable disposable = cardApi.checkTolerant(id)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new CardUpdateConsumer(this), new CardUpdateErrorConsumer(this));
        disposables.add(disposable);
    }

    /**
     * Shows a text loading dialog instead of showLoading(0). Success calls onUnbindCardSuccess;
     * this presenter does not reload the list here.
     */
    public void deleteCard(String id) {
        view.showLoading("删除中...");
        Disposable disposable = cardApi.deleteCard(id)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new CardDeleteConsumer(this), new CardDeleteErrorConsumer(this));
        disposables.add(disposable);
    }

    /**
     * Clears any empty or error view first, so the list handlers start from a neutral state when
     * they set content, empty or error.
     */
    public void loadCards() {
        view.hideStatusView();
        Disposable disposable = cardApi.listCards()
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new MineFuelCardListConsumer(this), new MineFuelCardListErrorConsumer(this));
        disposables.add(disposable);
    }
}
