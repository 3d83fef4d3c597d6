/*
 * Fills an address row holder by view ID. The name, phone and address fields are looked up as
 * TextViews. The delete button, edit button and default marker are looked up as plain Views.
 * unbind nulls all six fields again. The constructor runs when the holder binds itself to its
 * inflated row. unbind may succeed only once per binding instance.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class ShippingAddressAdapter$ItemHolder_ViewBinding implements Unbinder {
    private ShippingAddressAdapter.ItemHolder target;

    @UiThread
    public ShippingAddressAdapter$ItemHolder_ViewBinding(ShippingAddressAdapter.ItemHolder target, View source) {
        this.target = target;

        // Each lookup throws if its ID is missing from the row layout. The TextView lookups also
        // throw on a view of another type. The message names the field.
        target.consigneeName = Utils.findRequiredViewAsType(source, R.id.consignee_name, "field 'consigneeName'", TextView.class);
        target.consigneePhone = Utils.findRequiredViewAsType(source, R.id.consignee_phone, "field 'consigneePhone'", TextView.class);
        target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detailAddress'", TextView.class);
        target.btnDeleteAddress = Utils.findRequiredView(source, R.id.btn_delete_address, "field 'btnDeleteAddress'");
        target.btnEditAddress = Utils.findRequiredView(source, R.id.btn_edit_address, "field 'btnEditAddress'");
        target.defaultAddress = Utils.findRequiredView(source, R.id.default_address, "field 'defaultAddress'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ShippingAddressAdapter.ItemHolder target = this.target;
        // Clearing the target reference first makes any repeated unbind throw rather than touch
        // the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.consigneeName = null;
        target.consigneePhone = null;
        target.detailAddress = null;
        target.btnDeleteAddress = null;
        target.btnEditAddress = null;
        target.defaultAddress = null;
    }
}
