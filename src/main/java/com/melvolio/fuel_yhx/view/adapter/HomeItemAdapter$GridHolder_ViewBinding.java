/*
 * Looks up the four tappable entries of a GridHolder by ID and stores them in the holder, and
 * unbind nulls them again. The adapter attaches its shared click listener to these fields right
 * after building the holder, so all four must be set by the time the constructor returns.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class HomeItemAdapter$GridHolder_ViewBinding implements Unbinder {
  private HomeItemAdapter.GridHolder target;

  @UiThread
  public HomeItemAdapter$GridHolder_ViewBinding(HomeItemAdapter.GridHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the inflated layout, naming the field in the
    // message, so a holder never ends up with a null entry.
    target.homeFuelCardRecharge = Utils.findRequiredView(source, R.id.home_fuel_card_recharge, "field 'homeFuelCardRecharge'");
    target.homeCallChargeRecharge = Utils.findRequiredView(source, R.id.home_call_charge_recharge, "field 'homeCallChargeRecharge'");
    target.homeReceivingFuelCard = Utils.findRequiredView(source, R.id.home_receiving_fuel_card, "field 'homeReceivingFuelCard'");
    target.homeInviteFriends = Utils.findRequiredView(source, R.id.home_invite_friends, "field 'homeInviteFriends'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemAdapter.GridHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeFuelCardRecharge = null;
    target.homeCallChargeRecharge = null;
    target.homeReceivingFuelCard = null;
    target.homeInviteFriends = null;
  }
}
