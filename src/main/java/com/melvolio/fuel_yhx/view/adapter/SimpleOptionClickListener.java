/*
 * Passes the option string stored in the clicked row's tag to the adapter's select listener,
 * ignoring the click when none is set.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.view.View;

class SimpleOptionClickListener implements View.OnClickListener {

    final SimpleOptionAdapter adapter;

    SimpleOptionClickListener(SimpleOptionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.selectListener != null)
            adapter.selectListener.onOptionSelected((String) v.getTag());
    }
}
