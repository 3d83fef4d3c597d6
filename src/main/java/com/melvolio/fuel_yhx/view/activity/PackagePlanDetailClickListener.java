/*
 * Forwards debounced clicks on the plan detail screen to PackagePlanDetailActivity.onClicked.
 * Repeats arriving before ButterKnife re-enables clicks never reach doClick.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PackagePlanDetailClickListener extends DebouncingOnClickListener {
    final PackagePlanDetailActivity_ViewBinding binding;
    final PackagePlanDetailActivity activity;

    PackagePlanDetailClickListener(PackagePlanDetailActivity_ViewBinding binding, PackagePlanDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClicked(v);
    }
}
