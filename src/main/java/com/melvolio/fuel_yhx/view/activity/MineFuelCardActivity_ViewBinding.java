/*
 * Binds MineFuelCardActivity's card list view and both title bar buttons, and clears them in
 * unbind. The constructor stores the recycler view in the target's field. Clicks on the back
 * button and the right button both go through debouncing listeners to the same onClicked method,
 * which tells them apart by view id. unbind may run only once; a second call throws.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class MineFuelCardActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private MineFuelCardActivity target;

  /**
   * The button views are kept so that unbind can remove their listeners.
   */
  private View titleBackButton;

  private View titleRightButton;

  @UiThread
  public MineFuelCardActivity_ViewBinding(final MineFuelCardActivity target, View source) {
    super(target, source);

    this.target = target;

    target.fuelCardRecycleView = Utils.findRequiredViewAsType(source, R.id.fuel_card_recycle_view, "field 'fuelCardRecycleView'", RecyclerView.class);
    titleBackButton = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClicked(view);
      }
    });
    titleRightButton = Utils.findRequiredView(source, R.id.title_right_btn, "method 'onClicked'");
    titleRightButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    MineFuelCardActivity target = this.target;
    // After the first unbind, target is null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fuelCardRecycleView = null;

    // Both listeners are removed so the buttons no longer hold references to the activity.
    titleBackButton.setOnClickListener(null);
    titleBackButton = null;
    titleRightButton.setOnClickListener(null);
    titleRightButton = null;

    // The parent bindings are released after this class's own.
    super.unbind();
  }
}
