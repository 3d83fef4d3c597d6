/*
 * Binds MessageActivity's list view and back button on top of the base title bindings made by the
 * superclass constructor. unbind clears this class's own fields first, then calls super.unbind,
 * and throws if the bindings are already cleared.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class MessageActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private MessageActivity target;

  private View backView;

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    // The superclass binds first, so the title-bar fields exist before this class does its own
    // lookups.
    super(target, source);

    this.target = target;

    View view;
    target.messageRecycleView = Utils.findRequiredViewAsType(source, R.id.message_recycle_view, "field 'messageRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    backView = view;
    // Taps go through a debouncing listener to target.onClicked, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageRecycleView = null;

    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
