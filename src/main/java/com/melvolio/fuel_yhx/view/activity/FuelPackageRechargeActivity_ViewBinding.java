/*
 * Connects FuelPackageRechargeActivity to its layout. Each field is looked up in the source view
 * and assigned, and eight views get a click listener that forwards to the activity's onClicked.
 * Those clickable views are also kept here, so that unbind can detach their listeners and clear
 * every field it set before the base class clears its own. The constructor needs the inflated
 * layout, and unbind may run only once.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class FuelPackageRechargeActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    /**
     * Non-null from the constructor until unbind; unbind treats a null value as a second call.
     */
    private FuelPackageRechargeActivity target;

    /**
     * Each clickable view is kept, including those with no activity field, so its listener can be
     * removed in unbind.
     */
    private View viewAddCardLayout;

    private View viewInstantRecharge;

    private View viewTitleBack;

    private View viewSwitch;

    private View viewCutMonthlyAmount;

    private View viewRechargePlan;

    private View viewCoupon;

    private View viewAddMonthlyAmount;

    @UiThread
    public FuelPackageRechargeActivity_ViewBinding(final FuelPackageRechargeActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, and the description
        // string names the field and method in that error. This view is both a field and a click
        // target, so it is assigned and also kept.
        view = Utils.findRequiredView(source, R.id.add_card_layout, "field 'addCardLayout' and method 'onClicked'");
        target.addCardLayout = view;
        viewAddCardLayout = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding, so quick
        // double taps lead to a single onClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        // Plain View fields need no cast, so the untyped lookup is enough.
        target.getCardLayout = Utils.findRequiredView(source, R.id.get_card_layout, "field 'getCardLayout'");
        target.fuelCard = Utils.findRequiredView(source, R.id.fuel_card, "field 'fuelCard'");
        // The AsType lookup also checks the view's class and fails when it does not match the
        // field type.
        target.monthlyAmountView = Utils.findRequiredViewAsType(source, R.id.monthly_amount, "field 'monthlyAmountView'", TextView.class);
        target.rechargeSchemeMonths = Utils.findRequiredViewAsType(source, R.id.recharge_scheme_months, "field 'rechargeSchemeMonths'", TextView.class);
        target.rechargeList = Utils.findRequiredViewAsType(source, R.id.recharge_list, "field 'rechargeList'", RecyclerView.class);
        target.discountPriceView = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discountPriceView'", TextView.class);
        target.preferentialPriceView = Utils.findRequiredViewAsType(source, R.id.preferential_price, "field 'preferentialPriceView'", TextView.class);
        target.fuelCardNo = Utils.findRequiredViewAsType(source, R.id.fuel_card_no, "field 'fuelCardNo'", TextView.class);
        target.fuelCardName = Utils.findRequiredViewAsType(source, R.id.fuel_card_name, "field 'fuelCardName'", TextView.class);
        target.mainCardFlag = Utils.findRequiredViewAsType(source, R.id.main_card_flag, "field 'mainCardFlag'", TextView.class);
        target.fuelCardIcon = Utils.findRequiredViewAsType(source, R.id.fuel_card_icon, "field 'fuelCardIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_instant_recharge, "field 'btnInstantRecharge' and method 'onClicked'");
        // Looked up untyped for the listener, then cast for the field, since the same view serves
        // both purposes.
        target.btnInstantRecharge = Utils.castView(view, R.id.btn_instant_recharge, "field 'btnInstantRecharge'", TextView.class);
        viewInstantRecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        target.couponNumView = Utils.findRequiredViewAsType(source, R.id.coupon_num, "field 'couponNumView'", TextView.class);
        // Click-only views have no activity field, just a kept reference and a listener.
        view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_switch, "method 'onClicked'");
        viewSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_coupon, "method 'onClicked'");
        viewCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_recharge_plan, "method 'onClicked'");
        viewRechargePlan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cut_monthly_amount_btn, "method 'onClicked'");
        viewCutMonthlyAmount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_monthly_amount_btn, "method 'onClicked'");
        viewAddMonthlyAmount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
    }

    @Override
    public void unbind() {

        FuelPackageRechargeActivity target = this.target;
        // A second unbind fails here instead of touching references that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Clearing every field leaves the activity holding no views from this layout after unbind.
        target.addCardLayout = null;
        target.getCardLayout = null;
        target.fuelCard = null;
        target.monthlyAmountView = null;
        target.rechargeSchemeMonths = null;
        target.rechargeList = null;
        target.discountPriceView = null;
        target.preferentialPriceView = null;
        target.fuelCardNo = null;
        target.fuelCardName = null;
        target.mainCardFlag = null;
        target.fuelCardIcon = null;
        target.btnInstantRecharge = null;
        target.couponNumView = null;

        // Removing the listeners drops the anonymous classes, which each capture the activity.
        viewAddCardLayout.setOnClickListener(null);
        viewAddCardLayout = null;
        viewInstantRecharge.setOnClickListener(null);
        viewInstantRecharge = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewSwitch.setOnClickListener(null);
        viewSwitch = null;
        viewCoupon.setOnClickListener(null);
        viewCoupon = null;
        viewRechargePlan.setOnClickListener(null);
        viewRechargePlan = null;
        viewCutMonthlyAmount.setOnClickListener(null);
        viewCutMonthlyAmount = null;
        viewAddMonthlyAmount.setOnClickListener(null);
        viewAddMonthlyAmount = null;

        // The base binding clears its own fields after this class's.
        super.unbind();
    }
}
