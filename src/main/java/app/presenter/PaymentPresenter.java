/*
 * Submits payment requests from PaymentActivity through LoanApplyApi: a fuel payment via
 * addFuelLoan and a call-charge payment via addCallLoan. Both take the caller's map as the request
 * body. Each opens the loading dialog and on success passes the untyped response to the view's
 * startPayment. The fuel failure path toasts and switches the view to its error state.
 */
package app.presenter;

import app.network.ResponseTransformers;
import app.network.RetrofitProvider;
import app.network.SchedulerProvider;
import app.network.api.LoanApplyApi;
import com.melvolio.fuel_yhx.view.activity.PaymentActivity;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class PaymentPresenter extends BasePresenter<PaymentActivity> {

    private LoanApplyApi paymentApi;

    public PaymentPresenter(PaymentActivity view) {
        super(view);
        paymentApi = RetrofitProvider.getInstance().create(LoanApplyApi.class);
    }

    /**
     * body is forwarded as given; its keys and values are set entirely by the caller.
     */
    public void submitPayment(Map<String, Object> body) {
        view.showLoading(0);
        Disposable disposable = paymentApi.addFuelLoan(body)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new FuelPaymentConsumer(this), new FuelPaymentErrorConsumer(this));
        disposables.add(disposable);
    }

    /**
     * submitCallChargePayment posts body to addCallLoan. On failure only a toast shows and the dialog closes,
     * and the page stays as it is.
     */
    public void submitCallChargePayment(Map<String, Object> body) {
        view.showLoading(0);
        Disposable disposable = paymentApi.addCallLoan(body)
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new CallChargePaymentConsumer(this), new CallChargePaymentErrorConsumer(this));
        disposables.add(disposable);
    }
}
