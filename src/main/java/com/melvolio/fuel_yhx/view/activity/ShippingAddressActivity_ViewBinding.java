/*
 * Binds the address screen. It finds the required recycler view and wires debounced clicks on the
 * back and add buttons to ShippingAddressActivity.onClicked, and unbind releases them. The base
 * binding is set up first and released last.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class ShippingAddressActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    /**
     * Set to null by unbind. A null here means the bindings were already cleared, so a second
     * unbind throws.
     */
    private ShippingAddressActivity target;

    private View viewTitleBack;

    private View viewAddAddress;

    @UiThread
    public ShippingAddressActivity_ViewBinding(final ShippingAddressActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws if the layout lacks this id, naming the field in the error message.
        target.addressRecycleView = Utils.findRequiredViewAsType(source, R.id.address_recycle_view, "field 'addressRecycleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_address, "method 'onClicked'");
        viewAddAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ShippingAddressActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.addressRecycleView = null;

        // Clearing the listeners lets the views drop the anonymous listeners that hold the
        // activity.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewAddAddress.setOnClickListener(null);
        viewAddAddress = null;

        super.unbind();
    }
}
