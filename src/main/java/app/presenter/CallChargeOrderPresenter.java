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
     * Only a fresh load (showLoading true) shows the full loading view. Both consumers get
     * the same flag, so success and failure can treat it alike.
     */
    public void loadOrders(boolean showLoading, int status) {
        if (showLoading) view.showLoading();
        Disposable disposable = orderService.listCallLoans(status)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new CallChargeOrderListConsumer(this, showLoading), new CallChargeOrderListErrorConsumer(this, showLoading));
        // Kept in disposables with the presenter's other subscriptions.
        disposables.add(disposable);
    }
}
