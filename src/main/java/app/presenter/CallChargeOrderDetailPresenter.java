/*
 * Extends BasePresenter with a null view, passed up by the protected no-argument constructor, so
 * it holds only an empty CompositeDisposable.
 */
package app.presenter;

import com.melvolio.fuel_yhx.view.activity.CallChargeOrderDetailActivity;

import java.util.HashMap;

public class CallChargeOrderDetailPresenter extends BasePresenter<CallChargeOrderDetailActivity> {

    public void setParams(HashMap<String, Object> map) {


    }

    protected CallChargeOrderDetailPresenter() {
        super(null);
    }
}
