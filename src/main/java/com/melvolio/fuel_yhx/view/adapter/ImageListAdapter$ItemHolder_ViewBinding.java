/*
 * Connects an ImageListAdapter.ItemHolder to its single image view. The constructor finds
 * item_image in the source view and stores it in the holder, and unbind nulls both the field and
 * the target.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class ImageListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ImageListAdapter.ItemHolder target;

  @UiThread
  public ImageListAdapter$ItemHolder_ViewBinding(ImageListAdapter.ItemHolder target, View source) {
    this.target = target;

    // The lookup fails, naming itemImage, if the id is absent or is not an ImageView.
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageListAdapter.ItemHolder target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
  }
}
