/*
 * Loads the card list for BrowserActivity. loadCards opens a loading dialog, calls
 * CardApi.listCards, and passes the result through the response transformer and then the
 * SchedulerProvider transformer. Success goes to BrowserCardListConsumer and failure to
 * BrowserCardListErrorConsumer, and both close the dialog.
 */
package app.presenter;

import app.network.RetrofitProvider;
import app.network.ResponseTransformers;
import app.network.SchedulerProvider;
import app.network.api.CardApi;
import com.melvolio.fuel_yhx.view.activity.BrowserActivity;

import io.reactivex.disposables.Disposable;

public class BrowserPresenter extends BasePresenter<BrowserActivity> {

    private CardApi cardApi;

    public BrowserPresenter(BrowserActivity view) {
        super(view);
        cardApi = RetrofitProvider.getInstance().create(CardApi.class);
    }

    public void loadCards() {
        view.showLoading(0);
        Disposable disposable = cardApi.listCards()
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new BrowserCardListConsumer(this), new BrowserCardListErrorConsumer(this));
        // Tracked in the inherited CompositeDisposable so unsubscribe can cancel the request.
        disposables.add(disposable);
    }
}
