/*
 * Connects a GoodsAdapter.ItemHolder to the four views of a goods card. The constructor looks each
 * one up in the source view by id and stores it in the holder, and unbind nulls all four fields
 * and the target. Once unbound, the binding cannot be used again.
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

public class GoodsAdapter$ItemHolder_ViewBinding implements Unbinder {
  private GoodsAdapter.ItemHolder target;

  @UiThread
  public GoodsAdapter$ItemHolder_ViewBinding(GoodsAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the given view class, or it fails
    // with a message naming the quoted field.
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.soldNum = Utils.findRequiredViewAsType(source, R.id.sold_num, "field 'soldNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAdapter.ItemHolder target = this.target;
    // Unbind works only once, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsImage = null;
    target.goodsTitle = null;
    target.price = null;
    target.soldNum = null;
  }
}
