/*
 * Connects the inflated layout to EditAddressActivity: the constructor looks up each required view
 * by id, stores it in the activity's field and installs click listeners, and unbind reverses this.
 * Utils.findRequiredView throws when an id is missing from the layout, so every id listed here
 * must exist in activity_edit_address. The clickable views are also kept in this object's fields
 * because unbind removes their listeners after the activity's fields have been cleared.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class EditAddressActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private EditAddressActivity target;

  private View setDefaultView;

  private View deleteView;

  private View backView;

  private View saveView;

  private View selectRegionView;


  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target, View source) {
    // The base class binding is set up before this class binds its own views.
    super(target, source);

    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.consigneeEt = Utils.findRequiredViewAsType(source, R.id.consignee_et, "field 'consigneeEt'", EditText.class);
    target.mobileNumEt = Utils.findRequiredViewAsType(source, R.id.mobile_num_et, "field 'mobileNumEt'", EditText.class);
    target.selectRegionText = Utils.findRequiredViewAsType(source, R.id.select_region_text, "field 'selectRegionText'", TextView.class);
    target.detailedAddressEt = Utils.findRequiredViewAsType(source, R.id.detailed_address_et, "field 'detailedAddressEt'", EditText.class);
    // A view that is both a field and a click target is looked up once, cast for the field, and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_set_default, "field 'btnSetDefault' and method 'onClicked'");
    target.btnSetDefault = Utils.castView(view, R.id.btn_set_default, "field 'btnSetDefault'", CheckBox.class);
    setDefaultView = view;
    view.setOnClickListener(new EditAddressSetDefaultClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClicked'");
    target.btnDelete = view;
    deleteView = view;
    view.setOnClickListener(new EditAddressDeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    backView = view;
    // The back, save and region views each get their own instance of the same listener type.
    view.setOnClickListener(new EditAddressClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_save_address, "method 'onClicked'");
    saveView = view;
    view.setOnClickListener(new EditAddressClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_select_region, "method 'onClicked'");
    selectRegionView = view;
    view.setOnClickListener(new EditAddressClickListener(this, target));
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the unbound views.
    target.root = null;
    target.consigneeEt = null;
    target.mobileNumEt = null;
    target.selectRegionText = null;
    target.detailedAddressEt = null;
    target.btnSetDefault = null;
    target.btnDelete = null;

    setDefaultView.setOnClickListener(null);
    setDefaultView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    selectRegionView.setOnClickListener(null);
    selectRegionView = null;

    super.unbind();
  }
}
