/*
 * Opens a tapped company news item in the in-app browser screen with a fixed title.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.melvolio.fuel_yhx.view.activity.BrowserActivity;
import com.melvolio.fuel_yhx.view.adapter.CompanyNewsAdapter;

class FindNewsClickListener implements CompanyNewsAdapter.CompanyNewsClickListener {
   final FindFragment fragment;

  FindNewsClickListener(FindFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onNewsClick(String url) {
    // A null or empty link is ignored, so tapping an item without a URL does nothing.
    if (!TextUtils.isEmpty(url)) {
      Intent intent = new Intent(fragment.getActivity(), BrowserActivity.class);
      intent.putExtra("title", "动态");
      intent.putExtra("url", url);
      fragment.startActivity(intent);
    }
  }
}
