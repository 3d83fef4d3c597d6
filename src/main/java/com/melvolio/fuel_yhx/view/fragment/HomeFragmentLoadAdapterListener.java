/*
 * A load-state listener for the home adapter that holds its fragment and declares no callbacks of
 * its own.
 */
package com.melvolio.fuel_yhx.view.fragment;

import com.melvolio.fuel_yhx.conpoment.widget.refreshload.RefreshLoadAdapter;

class HomeFragmentLoadAdapterListener implements RefreshLoadAdapter.OnLoadStateListener {
  final HomeFragment fragment;

  HomeFragmentLoadAdapterListener(HomeFragment fragment) {
    this.fragment = fragment;
  }
}
