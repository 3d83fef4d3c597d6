/*
 * Binds the order list's refresh recycler view by id into the fragment's field and clears that
 * field again on unbind.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.refreshload.RefreshRecyclerView;

public class CallChargeOrderListFragment_ViewBinding implements Unbinder {
    private CallChargeOrderListFragment target;

    @UiThread
    public CallChargeOrderListFragment_ViewBinding(CallChargeOrderListFragment target, View source) {
        this.target = target;
        // Throws when the layout lacks the id or the view is not a RefreshRecyclerView.
        target.orderRecycleView = Utils.findRequiredViewAsType(source, R.id.order_recycle_view, "field 'orderRecycleView'", RefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first means a second unbind throws.
        CallChargeOrderListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.orderRecycleView = null;
    }
}
