package com.melvolio.fuel_yhx.view.fragment;

import android.view.MotionEvent;
import android.view.View;

// Swallows every touch so it does not reach views underneath.
class TouchConsumer implements View.OnTouchListener {
   final BaseFragment fragment;

  TouchConsumer(BaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Returning true marks every event as handled, including down, move and up, so views
    // underneath never receive any of them.
    return true;
  }
}
