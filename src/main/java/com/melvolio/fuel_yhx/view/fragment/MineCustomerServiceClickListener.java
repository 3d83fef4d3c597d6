/*
 * Sends debounced clicks from this bound view to MineFragment.onViewClicked along with the clicked
 * view, the same path the other Mine click listeners use.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineCustomerServiceClickListener extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;

  final MineFragment fragment;

  MineCustomerServiceClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
