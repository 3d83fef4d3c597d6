/*
 * Binds the shop fragment's recycler view on top of the base title bindings. The constructor calls
 * super first so the title views are bound before this one. unbind clears its own field before
 * handing over to the base unbind.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.refreshload.RefreshRecyclerView;

public class ShopFragment_ViewBinding extends BaseTitleFragment_ViewBinding {
  private ShopFragment target;

  @UiThread
  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    super(target, source);

    this.target = target;

    target.shopRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_recycler_view, "field 'shopRecyclerView'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopRecyclerView = null;

    super.unbind();
  }
}
