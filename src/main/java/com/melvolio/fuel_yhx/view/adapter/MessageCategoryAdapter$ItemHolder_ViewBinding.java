/*
 * Connects a MessageCategoryAdapter.ItemHolder to the icon, name and newest-message views of a
 * category row. The constructor finds each view in the source view by id and stores it in the
 * holder. unbind clears all three fields and the target, and it can be called only once.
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

public class MessageCategoryAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MessageCategoryAdapter.ItemHolder target;

  @UiThread
  public MessageCategoryAdapter$ItemHolder_ViewBinding(MessageCategoryAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the stated view class, or it fails
    // with a message naming the quoted field.
    target.messageCategoryIcon = Utils.findRequiredViewAsType(source, R.id.message_category_icon, "field 'messageCategoryIcon'", ImageView.class);
    target.messageCategoryName = Utils.findRequiredViewAsType(source, R.id.message_category_name, "field 'messageCategoryName'", TextView.class);
    target.newestMessage = Utils.findRequiredViewAsType(source, R.id.newest_message, "field 'newestMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCategoryAdapter.ItemHolder target = this.target;
    // Calling unbind again throws, because target is nulled just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageCategoryIcon = null;
    target.messageCategoryName = null;
    target.newestMessage = null;
  }
}
