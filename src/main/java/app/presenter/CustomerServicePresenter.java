/*
 * Loads customer service details for CustomerServiceActivity through CustomerServiceApi. The
 * single load method opens the loading dialog, and both its success consumer and its failure
 * consumer close it again.
 */
package app.presenter;

import app.network.ResponseTransformers;
import app.network.RetrofitProvider;
import app.network.SchedulerProvider;
import app.network.api.CustomerServiceApi;
import com.melvolio.fuel_yhx.view.activity.CustomerServiceActivity;
import io.reactivex.disposables.Disposable;

public class CustomerServicePresenter extends BasePresenter<CustomerServiceActivity> {

    private CustomerServiceApi customerServiceApi;

    public CustomerServicePresenter(CustomerServiceActivity view) {
        super(view);
        customerServiceApi = RetrofitProvider.getInstance().create(CustomerServiceApi.class);
    }

    public void loadCustomerService() {
        // The dialog opens before the request is subscribed, so a consumer that runs later always
        // has a dialog to dismiss.
        view.showLoading(0);
        Disposable disposable = customerServiceApi.getCustomerService()
                .compose(ResponseTransformers.responseTransformer())
                .compose(SchedulerProvider.getInstance().ioMainTransformer())
                .subscribe(new CustomerServiceInfoConsumer(this), new CustomerServiceErrorConsumer(this));
        disposables.add(disposable);
    }
}
