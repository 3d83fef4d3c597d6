/*
 * Binds GetFuelCardActivity's view fields and click handlers to an inflated layout, and undoes
 * both on unbind. The constructor first lets the superclass bind its views. It then looks up each
 * id, checking the type wherever the field is narrower than View, and wires seven clickable views
 * to the activity's onClicked through debouncing listeners. Those clickable views are also kept in
 * private fields here, so unbind can remove their listeners after it clears the activity's fields.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class GetFuelCardActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    /**
     * Cleared at the start of unbind; null marks the binding as already released.
     */
    private GetFuelCardActivity target;

    /**
     * Kept only so unbind can detach each click listener. Four of these views (back, package, rule
     * and submit) have no field on the activity at all.
     */
    private View viewBtnAddressLayout;
    private View viewCnpc;
    private View viewSinopec;
    private View viewTitleBackBtn;
    private View viewBtnSelectPackage;
    private View viewBtnGetNow;
    private View viewBtnGetRule;

    @UiThread
    public GetFuelCardActivity_ViewBinding(GetFuelCardActivity target, View source) {
        // Superclass bindings run first, so the base title views are bound before any view of this
        // screen.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws, with the quoted description, when the id is absent from the
        // layout. A missing view therefore fails at bind time instead of surfacing later as a null
        // field.
        view = Utils.findRequiredView(source, R.id.btn_address_layout, "field 'btnAddressLayout' and method 'onClicked'");
        target.btnAddressLayout = view;
        viewBtnAddressLayout = view;
        // DebouncingOnClickListener drops a click that arrives before it has re-enabled, so a
        // quick double tap calls onClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        target.addressLayout = Utils.findRequiredView(source, R.id.address_layout, "field 'addressLayout'");
        target.addAddressLayout = Utils.findRequiredView(source, R.id.add_address_layout, "field 'addAddressLayout'");
        view = Utils.findRequiredView(source, R.id.sinopec, "field 'sinopec' and method 'onClicked'");
        // castView reuses the view already found and checks that it is a CheckRelativeLayout,
        // throwing with the field name if the layout holds another type.
        target.sinopec = Utils.castView(view, R.id.sinopec, "field 'sinopec'", com.melvolio.fuel_yhx.conpoment.widget.CheckRelativeLayout.class);
        viewSinopec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call, for fields that
        // have no click handler.
        target.sinopecText = Utils.findRequiredViewAsType(source, R.id.sinopec_text, "field 'sinopecText'", com.melvolio.fuel_yhx.conpoment.widget.CheckTextView.class);
        view = Utils.findRequiredView(source, R.id.cnpc, "field 'cnpc' and method 'onClicked'");
        target.cnpc = Utils.castView(view, R.id.cnpc, "field 'cnpc'", com.melvolio.fuel_yhx.conpoment.widget.CheckRelativeLayout.class);
        viewCnpc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        target.cnpcText = Utils.findRequiredViewAsType(source, R.id.cnpc_text, "field 'cnpcText'", com.melvolio.fuel_yhx.conpoment.widget.CheckTextView.class);
        target.sinopecInventoryView = Utils.findRequiredViewAsType(source, R.id.sinopec_inventory, "field 'sinopecInventoryView'", com.melvolio.fuel_yhx.conpoment.widget.CheckTextView.class);
        target.cnpcInventoryView = Utils.findRequiredViewAsType(source, R.id.cnpc_inventory, "field 'cnpcInventoryView'", com.melvolio.fuel_yhx.conpoment.widget.CheckTextView.class);
        target.consigneeName = Utils.findRequiredViewAsType(source, R.id.consignee_name, "field 'consigneeName'", android.widget.TextView.class);
        target.consigneePhone = Utils.findRequiredViewAsType(source, R.id.consignee_phone, "field 'consigneePhone'", android.widget.TextView.class);
        target.consigneeAddress = Utils.findRequiredViewAsType(source, R.id.consignee_address, "field 'consigneeAddress'", android.widget.TextView.class);
        target.packageName = Utils.findRequiredViewAsType(source, R.id.package_name, "field 'packageName'", android.widget.TextView.class);
        target.packageAmount = Utils.findRequiredViewAsType(source, R.id.package_amount, "field 'packageAmount'", android.widget.TextView.class);
        target.cardNum = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'cardNum'", android.widget.TextView.class);
        target.carriageView = Utils.findRequiredViewAsType(source, R.id.carriage, "field 'carriageView'", android.widget.TextView.class);
        target.getRuleView = Utils.findRequiredViewAsType(source, R.id.get_rule, "field 'getRuleView'", android.widget.TextView.class);
        target.actualPriceView = Utils.findRequiredViewAsType(source, R.id.actual_price, "field 'actualPriceView'", android.widget.TextView.class);
        target.preferentialPriceView = Utils.findRequiredViewAsType(source, R.id.preferential_price, "field 'preferentialPriceView'", android.widget.TextView.class);
        // The last four ids carry only a click method, so no activity field is assigned for them.
        view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
        viewTitleBackBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_select_package, "method 'onClicked'");
        viewBtnSelectPackage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_get_rule, "method 'onClicked'");
        viewBtnGetRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_get_now, "method 'onClicked'");
        viewBtnGetNow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the rest of the teardown.
        GetFuelCardActivity target = this.target;
        if (target == null) {
            // A second call to unbind fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Setting each field to null drops the activity's references to the layout's views.
        target.btnAddressLayout = null;
        target.addressLayout = null;
        target.addAddressLayout = null;
        target.sinopec = null;
        target.sinopecText = null;
        target.cnpc = null;
        target.cnpcText = null;
        target.sinopecInventoryView = null;
        target.cnpcInventoryView = null;
        target.consigneeName = null;
        target.consigneePhone = null;
        target.consigneeAddress = null;
        target.packageName = null;
        target.packageAmount = null;
        target.cardNum = null;
        target.carriageView = null;
        target.getRuleView = null;
        target.actualPriceView = null;
        target.preferentialPriceView = null;

        // Listeners are removed from the saved views so they no longer call onClicked on the
        // activity.
        viewBtnAddressLayout.setOnClickListener(null);
        viewBtnAddressLayout = null;
        viewSinopec.setOnClickListener(null);
        viewSinopec = null;
        viewCnpc.setOnClickListener(null);
        viewCnpc = null;
        viewTitleBackBtn.setOnClickListener(null);
        viewTitleBackBtn = null;
        viewBtnSelectPackage.setOnClickListener(null);
        viewBtnSelectPackage = null;
        viewBtnGetRule.setOnClickListener(null);
        viewBtnGetRule = null;
        viewBtnGetNow.setOnClickListener(null);
        viewBtnGetNow = null;

        // Superclass teardown runs last, the reverse of the constructor, where it ran first.
        super.unbind();
    }
}
