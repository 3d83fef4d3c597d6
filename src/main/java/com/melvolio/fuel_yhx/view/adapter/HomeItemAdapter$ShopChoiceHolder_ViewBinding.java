/*
 * Binds the seventeen views of a ShopChoiceHolder: a "more" button and, for each of four product
 * slots, a clickable container, an image, a price text and an original-price text. The constructor
 * resolves each view by ID within the holder's root and writes it into the matching field. Unbind
 * detaches target first and then nulls every field. The adapter's bindDataHolder writes into these
 * fields by slot number, so each slot's four IDs must stay paired with the fields of the same
 * number.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class HomeItemAdapter$ShopChoiceHolder_ViewBinding implements Unbinder {
  private HomeItemAdapter.ShopChoiceHolder target;

  @UiThread
  public HomeItemAdapter$ShopChoiceHolder_ViewBinding(HomeItemAdapter.ShopChoiceHolder target,
      View source) {
    // Storing target first lets unbind find the holder later; it is the only reference this object
    // keeps.
    this.target = target;

    target.btnMore = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore'");
    // Containers are fetched as plain View because only click listeners and tags are used on them.
    // Images and texts are fetched with their types so Glide and setText can work on them.
    target.shopChoiceGoods1Layout = Utils.findRequiredView(source, R.id.shop_choice_goods1_layout, "field 'shopChoiceGoods1Layout'");
    target.shopChoiceGoods1 = Utils.findRequiredViewAsType(source, R.id.shop_choice_goods1, "field 'shopChoiceGoods1'", ImageView.class);
    // Each typed lookup throws if the ID resolves to a view of another type, naming the field in
    // the message.
    target.shopChoiceGoods1Price = Utils.findRequiredViewAsType(source, R.id.shop_choice_goods1_price, "field 'shopChoiceGoods1Price'", TextView.class);
    target.shopChoiceGoods1OriginalPrice = Utils.findRequiredViewAsType(source, R.id.shop_choice_goods1_original_price, "field 'shopChoiceGoods1OriginalPrice'", TextView.class);
    target.shopChoiceGoods2Layout = Utils.findRequiredView(source, R.id.shop_choice_goods2_layout, "field 'shopChoiceGoods2Layout'");
    target.shopChoiceGoods2 = Utils.findRequiredViewAsType(source, R.id.shop_choice_goods2, "field 'shopChoiceGoods2'", ImageView.class);
    target.shopChoiceGoods2Price = Utils.findRequiredViewAsType(source, R.id.shop_choice_goods2_price, "field 'shopChoiceGoods2Price'", TextView.class);
    target.shopChoiceGoods2OriginalPrice = Utils.findRequiredViewAsType(source, R.id.shop_choice_goods2_original_price, "field 'shopChoiceGoods2OriginalPrice'", TextView.class);
    target.shopChoiceGoods3Layout = Utils.findRequiredView(source, R.id.shop_choice_goods3_layout, "field 'shopChoiceGoods3Layout'");
    target.shopChoiceGoods3 = Utils.findRequiredViewAsType(source, R.id.shop_choice_goods3, "field 'shopChoiceGoods3'", ImageView.class);
    target.shopChoiceGoods3Price = Utils.findRequiredViewAsType(source, R.id.shop_choice_goods3_price, "field 'shopChoiceGoods3Price'", TextView.class);
    target.shopChoiceGoods3OriginalPrice = Utils.findRequiredViewAsType(source, R.id.shop_choice_goods3_original_price, "field 'shopChoiceGoods3OriginalPrice'", TextView.class);
    // Slot four mirrors slots one to three; case 3 of the switch in bindDataHolder fills it.
    target.shopChoiceGoods4Layout = Utils.findRequiredView(source, R.id.shop_choice_goods4_layout, "field 'shopChoiceGoods4Layout'");
    target.shopChoiceGoods4 = Utils.findRequiredViewAsType(source, R.id.shop_choice_goods4, "field 'shopChoiceGoods4'", ImageView.class);
    target.shopChoiceGoods4Price = Utils.findRequiredViewAsType(source, R.id.shop_choice_goods4_price, "field 'shopChoiceGoods4Price'", TextView.class);
    target.shopChoiceGoods4OriginalPrice = Utils.findRequiredViewAsType(source, R.id.shop_choice_goods4_original_price, "field 'shopChoiceGoods4OriginalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemAdapter.ShopChoiceHolder target = this.target;
    // Throws on a second unbind, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound; afterwards every view field of the holder
    // is null.
    target.btnMore = null;
    target.shopChoiceGoods1Layout = null;
    target.shopChoiceGoods1 = null;
    target.shopChoiceGoods1Price = null;
    target.shopChoiceGoods1OriginalPrice = null;
    target.shopChoiceGoods2Layout = null;
    target.shopChoiceGoods2 = null;
    target.shopChoiceGoods2Price = null;
    target.shopChoiceGoods2OriginalPrice = null;
    target.shopChoiceGoods3Layout = null;
    target.shopChoiceGoods3 = null;
    target.shopChoiceGoods3Price = null;
    target.shopChoiceGoods3OriginalPrice = null;
    target.shopChoiceGoods4Layout = null;
    target.shopChoiceGoods4 = null;
    target.shopChoiceGoods4Price = null;
    target.shopChoiceGoods4OriginalPrice = null;
  }
}
