/*
 * Connects a MessageAdapter.InfoHolder to the three text views of a message row. The constructor
 * looks up the content, type name and time views in the source view by id. unbind nulls them and
 * the target, and it may run only once.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class MessageAdapter$InfoHolder_ViewBinding implements Unbinder {
  private MessageAdapter.InfoHolder target;

  @UiThread
  public MessageAdapter$InfoHolder_ViewBinding(MessageAdapter.InfoHolder target, View source) {
    this.target = target;

    // Every lookup fails with a message naming the quoted field if its id is missing or is not a
    // TextView.
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'messageContent'", TextView.class);
    target.typeName = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'typeName'", TextView.class);
    target.messageTime = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'messageTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.InfoHolder target = this.target;
    // Guards against a second unbind, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageContent = null;
    target.typeName = null;
    target.messageTime = null;
  }
}
