/*
 * Closes the loading dialog first, then hands the customer service bean to the activity's
 * showServiceInfo with no null or content check.
 */
package app.presenter;

import com.melvolio.fuel_yhx.entity.CustomerServiceBean;
import io.reactivex.functions.Consumer;

class CustomerServiceInfoConsumer implements Consumer<CustomerServiceBean> {
    final CustomerServicePresenter presenter;

    CustomerServiceInfoConsumer(CustomerServicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(CustomerServiceBean customerServiceBean) throws Exception {
        presenter.view.dismissDialog();
        presenter.view.showServiceInfo(customerServiceBean);
    }
}
