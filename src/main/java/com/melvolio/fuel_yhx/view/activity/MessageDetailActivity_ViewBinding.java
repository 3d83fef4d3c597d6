/*
 * Binds the message detail screen's three text views and its back button onto a
 * MessageDetailActivity, and clears those bindings in unbind. The constructor looks up each view
 * in the source view and stores it in the target's fields. Clicks on the back button go through a
 * debouncing listener to the target's onClicked. Unbind may run only once after construction; a
 * second call throws.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class MessageDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private MessageDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View titleBackButton;

  @UiThread
  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.time1 = Utils.findRequiredViewAsType(source, R.id.time1, "field 'time1'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentView'", TextView.class);
    target.time2 = Utils.findRequiredViewAsType(source, R.id.time2, "field 'time2'", TextView.class);
    titleBackButton = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    // The first unbind nulls target, so a repeated call fails here instead of clearing fields on a
    // detached activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time1 = null;
    target.contentView = null;
    target.time2 = null;

    titleBackButton.setOnClickListener(null);
    titleBackButton = null;

    // The parent bindings are released last, after this class's own views and listener are
    // cleared.
    super.unbind();
  }
}
