/*
 * Presenter for the shop fragment that loads the card list through CardApi. CardListSuccessHandler
 * reads and clears the firstLoad flag, so the first successful load opens the home page and later
 * loads only refresh the list cached on MainApplication.
 */
package app.presenter;

import app.network.RetrofitProvider;
import app.network.ResponseTransformers;
import app.network.SchedulerProvider;
import app.network.api.CardApi;
import com.melvolio.fuel_yhx.view.fragment.ShopPHPFragment;
import io.reactivex.disposables.Disposable;

public class ShopCardPresenter extends BasePresenter<ShopPHPFragment> {
    private CardApi cardApi;
    /**
     * The flag starts true and only the success handler clears it, so failed loads leave it set.
     */
    boolean firstLoad = true;

    public ShopCardPresenter(ShopPHPFragment view) {
        super(view);
        cardApi = RetrofitProvider.getInstance().create(CardApi.class);
    }

    /**
     * No loading state is shown, and errors appear only as a toast.
     */
    public void loadCards() {
        Disposable disposable = cardApi.listCards()
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new CardListSuccessHandler(this), new CardListErrorHandler(this));
        disposables.add(disposable);
    }
}
