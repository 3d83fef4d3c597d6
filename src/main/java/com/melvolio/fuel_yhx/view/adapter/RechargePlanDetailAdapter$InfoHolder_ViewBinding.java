/*
 * Fills the six TextView fields of a recharge-plan detail row holder by looking each one up by
 * view ID in the inflated row. unbind clears them again. The constructor runs when the holder
 * binds itself to its row. unbind may succeed only once per binding instance.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class RechargePlanDetailAdapter$InfoHolder_ViewBinding implements Unbinder {
    private RechargePlanDetailAdapter.InfoHolder target;

    @UiThread
    public RechargePlanDetailAdapter$InfoHolder_ViewBinding(RechargePlanDetailAdapter.InfoHolder target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing from the row layout or the view is not a
        // TextView. The error message names the field being filled.
        target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", TextView.class);
        target.numberLabel = Utils.findRequiredViewAsType(source, R.id.number_label, "field 'numberLabel'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        target.rechargeAmount = Utils.findRequiredViewAsType(source, R.id.recharge_amount, "field 'rechargeAmount'", TextView.class);
        target.rechargeTime = Utils.findRequiredViewAsType(source, R.id.recharge_time, "field 'rechargeTime'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargePlanDetailAdapter.InfoHolder target = this.target;
        // Dropping the target reference before nulling the fields means a second unbind finds it
        // null and throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.index = null;
        target.numberLabel = null;
        target.number = null;
        target.rechargeAmount = null;
        target.rechargeTime = null;
        target.status = null;
    }
}
