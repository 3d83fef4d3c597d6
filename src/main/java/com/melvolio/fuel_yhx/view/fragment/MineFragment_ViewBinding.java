/*
 * Wires the profile fragment to its layout. Five views are stored in the fragment's fields, and
 * fifteen clickable views each get their own click listener, which holds both this binding and the
 * fragment. The clickable views are also kept in this binding's fields, because unbind must reach
 * them to detach their listeners. The constructor needs the inflated layout. unbind may run only
 * once, and after it the fragment's bound fields are null.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is how a repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * Each of these fields keeps one clickable view only so that unbind can clear its listener.
   */
  private View loginRegisterView;

  private View fuelCardView;

  private View fuelCardOrderView;

  private View callChargeOrderView;

  private View shopOrderView;

  private View couponView;

  private View fuelCardPlanView;

  private View callChargePlanView;

  private View addressManagementView;

  private View aboutUsView;

  private View helpCenterView;

  private View customerServiceView;

  private View settingView;

  private View accountLogoutView;

  private View messageView;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value is copied into a field before it is
    // overwritten.
    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The login button is both a fragment field and a click target, so it is looked up once and
    // used for both.
    view = Utils.findRequiredView(source, R.id.btn_login_register, "field 'btnLoginRegister' and method 'onViewClicked'");
    target.btnLoginRegister = Utils.castView(view, R.id.btn_login_register, "field 'btnLoginRegister'", TextView.class);
    loginRegisterView = view;
    view.setOnClickListener(new MineLoginRegisterClickListener(this, target));
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.couponNum = Utils.findRequiredViewAsType(source, R.id.coupon_num, "field 'couponNum'", TextView.class);
    target.fuelCardNum = Utils.findRequiredViewAsType(source, R.id.fuel_card_num, "field 'fuelCardNum'", TextView.class);
    // Views bound only for clicks are not stored on the fragment, only in this binding.
    view = Utils.findRequiredView(source, R.id.mine_fuel_card, "method 'onViewClicked'");
    fuelCardView = view;
    view.setOnClickListener(new MineFuelCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_fuel_card_order, "method 'onViewClicked'");
    fuelCardOrderView = view;
    view.setOnClickListener(new MineFuelCardOrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_call_charge_order, "method 'onViewClicked'");
    callChargeOrderView = view;
    view.setOnClickListener(new MineCallChargeOrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_shop_order, "method 'onViewClicked'");
    shopOrderView = view;
    view.setOnClickListener(new MineShopOrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_coupon, "method 'onViewClicked'");
    couponView = view;
    view.setOnClickListener(new MineCouponClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_fuel_card_plan, "method 'onViewClicked'");
    fuelCardPlanView = view;
    view.setOnClickListener(new MineFuelCardPlanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_call_charge_plan, "method 'onViewClicked'");
    callChargePlanView = view;
    view.setOnClickListener(new MineCallChargePlanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_address_management, "method 'onViewClicked'");
    addressManagementView = view;
    view.setOnClickListener(new MineAddressManagementClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_about_us, "method 'onViewClicked'");
    aboutUsView = view;
    view.setOnClickListener(new MineAboutUsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_help_center, "method 'onViewClicked'");
    helpCenterView = view;
    view.setOnClickListener(new MineHelpCenterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_customer_service, "method 'onViewClicked'");
    customerServiceView = view;
    view.setOnClickListener(new MineCustomerServiceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new MineSettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_account_logout, "method 'onViewClicked'");
    accountLogoutView = view;
    view.setOnClickListener(new MineAccountLogoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_message, "method 'onViewClicked'");
    messageView = view;
    view.setOnClickListener(new MineMessageClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // target is cleared first, so a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Plain fields are cleared first; statusBar, username and the two count views have no listener
    // to remove.
    target.statusBar = null;
    target.btnLoginRegister = null;
    target.username = null;
    target.couponNum = null;
    target.fuelCardNum = null;

    // Removing each listener stops the view from holding it, along with the references to this
    // binding and the fragment that the listener was given.
    loginRegisterView.setOnClickListener(null);
    loginRegisterView = null;
    fuelCardView.setOnClickListener(null);
    fuelCardView = null;
    fuelCardOrderView.setOnClickListener(null);
    fuelCardOrderView = null;
    callChargeOrderView.setOnClickListener(null);
    callChargeOrderView = null;
    shopOrderView.setOnClickListener(null);
    shopOrderView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    fuelCardPlanView.setOnClickListener(null);
    fuelCardPlanView = null;
    callChargePlanView.setOnClickListener(null);
    callChargePlanView = null;
    addressManagementView.setOnClickListener(null);
    addressManagementView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    helpCenterView.setOnClickListener(null);
    helpCenterView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    accountLogoutView.setOnClickListener(null);
    accountLogoutView = null;
    messageView.setOnClickListener(null);
    messageView = null;
  }
}
