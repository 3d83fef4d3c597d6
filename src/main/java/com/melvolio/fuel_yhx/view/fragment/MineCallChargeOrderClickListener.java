/*
 * Forwards a debounced click to MineFragment.onViewClicked with the clicked view. ButterKnife's
 * DebouncingOnClickListener drops rapid repeat clicks; the binding reference is only stored.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineCallChargeOrderClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineCallChargeOrderClickListener(MineFragment_ViewBinding binding, MineFragment mineFragment) {
        this.binding = binding;
        this.fragment = mineFragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged.
        this.fragment.onViewClicked(view);
    }
}
