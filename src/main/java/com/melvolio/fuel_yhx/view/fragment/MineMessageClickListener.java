/*
 * Relays a tap on the bound view to the fragment's shared click handler; the handler gets the
 * tapped view itself and decides from it what the tap does.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's debouncing drops rapid repeat taps; each accepted click goes to onViewClicked.
 */
class MineMessageClickListener extends DebouncingOnClickListener {
  final MineFragment_ViewBinding viewBinding;

  final MineFragment mineFragment;

  MineMessageClickListener(MineFragment_ViewBinding mineFragment_ViewBinding, MineFragment mineFragment) {
    this.viewBinding = mineFragment_ViewBinding;
    this.mineFragment = mineFragment;
  }

  @Override
  public void doClick(View view) {
    mineFragment.onViewClicked(view);
  }
}
