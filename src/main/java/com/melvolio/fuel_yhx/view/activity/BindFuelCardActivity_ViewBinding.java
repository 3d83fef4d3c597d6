/*
 * Binds BindFuelCardActivity's annotated fields to views in the source hierarchy and routes four
 * clicks to target.onClicked: the two tiles, the back button and the confirm button. The
 * constructor runs super first, then looks up each view by id; a missing or mistyped view fails
 * with the description string naming the field or method. The clickable views are kept in fields
 * so unbind can detach their listeners. unbind clears everything once and then delegates to the
 * base binding.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.CheckLinearLayout;
import com.melvolio.fuel_yhx.conpoment.widget.CheckTextView;

public class BindFuelCardActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private BindFuelCardActivity target;

  /**
   * These references exist only so unbind can remove the click listeners set on these views.
   */
  private View sinopecView;
  private View cnpcView;
  private View titleBackView;
  private View confirmAddView;

  @UiThread
  public BindFuelCardActivity_ViewBinding(final BindFuelCardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the sinopec field and its click listener, so the view is found once
    // and then cast to CheckLinearLayout.
    view = Utils.findRequiredView(source, R.id.sinopec, "field 'sinopec' and method 'onClicked'");
    target.sinopec = Utils.castView(view, R.id.sinopec, "field 'sinopec'", CheckLinearLayout.class);
    sinopecView = view;
    // The debouncing listener drops repeat clicks that arrive too close together before forwarding
    // to onClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.sinopecText = Utils.findRequiredViewAsType(source, R.id.sinopec_text, "field 'sinopecText'", CheckTextView.class);
    view = Utils.findRequiredView(source, R.id.cnpc, "field 'cnpc' and method 'onClicked'");
    target.cnpc = Utils.castView(view, R.id.cnpc, "field 'cnpc'", CheckLinearLayout.class);
    cnpcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.cnpcText = Utils.findRequiredViewAsType(source, R.id.cnpc_text, "field 'cnpcText'", CheckTextView.class);
    target.fuelCardNoView = Utils.findRequiredViewAsType(source, R.id.fuel_card_no, "field 'fuelCardNoView'", EditText.class);
    target.fuelCardNoAgainView = Utils.findRequiredViewAsType(source, R.id.fuel_card_no_again, "field 'fuelCardNoAgainView'", EditText.class);
    target.fuelCardHolderView = Utils.findRequiredViewAsType(source, R.id.fuel_card_holder, "field 'fuelCardHolderView'", EditText.class);
    target.fuelCardHolderIdView = Utils.findRequiredViewAsType(source, R.id.fuel_card_holder_id, "field 'fuelCardHolderIdView'", EditText.class);
    target.fuelCardHolderPhoneView = Utils.findRequiredViewAsType(source, R.id.fuel_card_holder_phone, "field 'fuelCardHolderPhoneView'", EditText.class);
    // The back and confirm buttons have no field in the activity, so only their listener and the
    // local reference are set.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_add, "method 'onClicked'");
    confirmAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindFuelCardActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sinopec = null;
    target.sinopecText = null;
    target.cnpc = null;
    target.cnpcText = null;
    target.fuelCardNoView = null;
    target.fuelCardNoAgainView = null;
    target.fuelCardHolderView = null;
    target.fuelCardHolderIdView = null;
    target.fuelCardHolderPhoneView = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    sinopecView.setOnClickListener(null);
    sinopecView = null;
    cnpcView.setOnClickListener(null);
    cnpcView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    confirmAddView.setOnClickListener(null);
    confirmAddView = null;

    super.unbind();
  }
}
