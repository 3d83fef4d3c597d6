/*
 * Forwards each debounced click on a view bound for FindFragment to the fragment's onViewClicked,
 * passing the clicked view unchanged so that the fragment can act on it.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindBannerClickListener extends DebouncingOnClickListener {
  final FindFragment_ViewBinding binding;

  final FindFragment fragment;

  FindBannerClickListener(FindFragment_ViewBinding binding, FindFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
