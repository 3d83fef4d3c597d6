/*
 * Wires the activity's annotated fields and click handler to views in the inflated layout. The
 * constructor looks up each required view by id and assigns it to the target's field. It attaches
 * a click listener to five views and keeps its own reference to each of them. unbind undoes this
 * once, clearing the target's fields and every listener before calling super.unbind; a second call
 * throws IllegalStateException.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class FuelCardRechargeActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    /**
     * Set to null by unbind, which doubles as the marker that bindings were already cleared.
     */
    private FuelCardRechargeActivity target;

    /**
     * These references exist so unbind can detach listeners; four of the clickable views are never
     * stored on the target.
     */
    private View viewBtnAddFuelCard;
    private View viewTitleBackBtn;
    private View viewBtnSwitch;
    private View viewBtnCoupon;
    private View viewBtnInstantRecharge;

    @UiThread

    public FuelCardRechargeActivity_ViewBinding(FuelCardRechargeActivity target, View source) {
        // The base class binds its own views before this class binds the subclass fields.
        super(target, source);
        this.target = target;

        View view;
        // The description string goes into the exception message if the id is missing from the
        // layout, so layout and bindings must stay in sync.
        target.fuelCard = Utils.findRequiredView(source, R.id.fuel_card, "field 'fuelCard'");
        // This view is both a field and a click target, so it is stored in two places.
        view = Utils.findRequiredView(source, R.id.btn_add_fuel_card, "field 'btnAddFuelCard' and method 'onClicked'");
        target.btnAddFuelCard = view;
        viewBtnAddFuelCard = view;
        view.setOnClickListener(new FuelCardRechargeAddClickListener(this, target));
        target.fuelCardIcon = Utils.findRequiredViewAsType(source, R.id.fuel_card_icon, "field 'fuelCardIcon'", ImageView.class);
        target.fuelCardName = Utils.findRequiredViewAsType(source, R.id.fuel_card_name, "field 'fuelCardName'", TextView.class);
        target.mainCardFlag = Utils.findRequiredViewAsType(source, R.id.main_card_flag, "field 'mainCardFlag'", TextView.class);
        target.fuelCardNo = Utils.findRequiredViewAsType(source, R.id.fuel_card_no, "field 'fuelCardNo'", TextView.class);
        target.rechargeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recharge_list, "field 'rechargeRecyclerView'", RecyclerView.class);
        target.discountPriceView = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discountPriceView'", TextView.class);
        target.preferentialPriceView = Utils.findRequiredViewAsType(source, R.id.preferential_price, "field 'preferentialPriceView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
        viewTitleBackBtn = view;
        view.setOnClickListener(new FuelCardRechargeBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_switch, "method 'onClicked'");
        viewBtnSwitch = view;
        view.setOnClickListener(new FuelCardRechargeSwitchClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_coupon, "method 'onClicked'");
        viewBtnCoupon = view;
        view.setOnClickListener(new FuelCardRechargeCouponClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_instant_recharge, "method 'onClicked'");
        viewBtnInstantRecharge = view;
        view.setOnClickListener(new FuelCardRechargeSubmitClickListener(this, target));
    }

    @Override
    public void unbind() {
        FuelCardRechargeActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fuelCard = null;
        target.btnAddFuelCard = null;
        target.fuelCardIcon = null;
        target.fuelCardName = null;
        target.mainCardFlag = null;
        target.fuelCardNo = null;
        target.rechargeRecyclerView = null;
        target.discountPriceView = null;
        target.preferentialPriceView = null;

        // The listeners were created with the target, so detaching them drops the views' links to
        // the activity.
        viewBtnAddFuelCard.setOnClickListener(null);
        viewBtnAddFuelCard = null;
        viewTitleBackBtn.setOnClickListener(null);
        viewTitleBackBtn = null;
        viewBtnSwitch.setOnClickListener(null);
        viewBtnSwitch = null;
        viewBtnCoupon.setOnClickListener(null);
        viewBtnCoupon = null;
        viewBtnInstantRecharge.setOnClickListener(null);
        viewBtnInstantRecharge = null;

        // The base class is unbound last, after this class has released everything it bound.
        super.unbind();
    }
}
