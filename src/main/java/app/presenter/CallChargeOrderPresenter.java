package app.presenter;

import app.network.ResponseTransformers;
import app.network.RetrofitProvider;
import app.network.SchedulerProvider;
import app.network.api.CallLoanApi;
import com.melvolio.fuel_yhx.view.fragment.CallChargeOrderListFragment;
import io.reactivex.disposables.Disposable;

public class CallChargeOrderPresenter extends BasePresenter<CallChargeOrderListFragment> {

    private CallLoanApi orderService;

    public CallChargeOrderPresenter(CallChargeOrderListFragment view) {
        super(view);
        this.orderService = RetrofitProvider.getInstance().create(CallLoanApi.class);
    }

    /**
     * Only a fresh load (clearPendingList true) shows the full loading view. Both consumers get
     * the same flag, so success and failure can treat it alike.
     */
    public void loadOrders(boolean clearPendingList, int countPerRequest) {
        if (clearPendingList) view.showLoading();
        Disposable disposable = orderService.listCallLoans(countPerRequest)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new CallChargeOrderListConsumer(this, clearPendingList), new CallChargeOrderListErrorConsumer(this, clearPendingList));
        // Kept in disposables with the presenter's other subscriptions.
        disposables.add(disposable);
    }
}
