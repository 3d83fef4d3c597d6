package app.presenter;

import com.melvolio.fuel_yhx.entity.CallChargeOrderBean;
import com.melvolio.fuel_yhx.view.fragment.CallChargeOrderListFragment;

import java.util.List;

import d.a.d.f_2;

class CallChargeOrderListConsumer implements f_2<List<CallChargeOrderBean>> {

    final CallChargeOrderPresenter presenter;

    /**
     * Set per request and handed to onDataLoaded along with the list, which may be null or empty.
     */
    final boolean showLoading;

    CallChargeOrderListConsumer(CallChargeOrderPresenter presenter, boolean showLoading) {
        this.presenter = presenter;
        this.showLoading = showLoading;
    }

    @Override
    public void accept(List<CallChargeOrderBean> callChargeGoodsBeen) throws Exception {
        if (callChargeGoodsBeen == null || callChargeGoodsBeen.size() == 0) {
            presenter.view.showLoading();
        } else {
            if (showLoading) {
                presenter.view.showError();
            }
        }
        ((CallChargeOrderListFragment) presenter.view).onDataLoaded(showLoading, callChargeGoodsBeen);
    }
}
