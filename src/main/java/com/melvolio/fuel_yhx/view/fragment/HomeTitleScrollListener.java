/*
 * Fades the home title bar in as the list scrolls up. Scroll distance maps to an alpha from 0 to
 * 255, applied to both the bar background (fallbackColor's RGB) and the title text
 * (titleTextColor's RGB). At the top the title is cleared and the status bar is set to transparent
 * without light mode; at or past the bar's height everything is fully opaque, with the shadow
 * shown.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.refreshload.RefreshRecyclerView;

class HomeTitleScrollListener implements RefreshRecyclerView.OnScrollUpListener {
  final HomeFragment fragment;

  HomeTitleScrollListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollUp(float scrollDistance) {
    int titleHeight = fragment.homeTitleLayout.getHeight();
    // The shadow is hidden first and shown again only in the opaque cases, so every call sets it
    // afresh.
    fragment.shadowView.setVisibility(View.GONE);
    int alpha = 0;
    // Only an exact zero counts as the top; any other distance below the bar's height takes the
    // fading branch.
    if (scrollDistance == 0) {
      fragment.tvTitle.setText(null);
      StatusBarCompat.setStatusBarColor(fragment.getActivity(), 0, false);
      alpha = 0;
    } else if (titleHeight > scrollDistance) {
      // Linear ratio: a 100 px bar scrolled by 50 px gives 50 / 100 * 255 = 127; float division
      // keeps the fraction until the int cast.
      alpha = (int) (scrollDistance / titleHeight * 255);
      // Above 160, about 63% of the bar height, the status bar turns to light mode and the shadow
      // appears.
      if (alpha > 160) {
        Log.i("lzx", "alpha:" + alpha);
        StatusBarCompat.setStatusBarColor(fragment.getActivity(), 0, true);
        fragment.shadowView.setVisibility(View.VISIBLE);
      }
      fragment.tvTitle.setText(R.string.app_name);
    } else {
      alpha = 255;
      fragment.tvTitle.setText(R.string.app_name);
      StatusBarCompat.setStatusBarColor(fragment.getActivity(), 0, true);
      fragment.shadowView.setVisibility(View.VISIBLE);
    }
    fragment.homeTitleLayout
        .setBackgroundColor(Color.argb(alpha, Color.red(fragment.fallbackColor),
            Color.green(fragment.fallbackColor), Color.blue(fragment.fallbackColor)));
    fragment.tvTitle.setTextColor(
        Color.argb(alpha, Color.red(fragment.titleTextColor), Color.green(fragment.titleTextColor),
            Color.blue(fragment.titleTextColor)));
  }
}
