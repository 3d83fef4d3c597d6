/*
 * Fills a simple option row holder with its content TextView and its divider line by view ID, and
 * nulls both in unbind. unbind may succeed only once per binding instance.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class SimpleOptionAdapter$ItemHolder_ViewBinding implements Unbinder {
    private SimpleOptionAdapter.ItemHolder target;

    @UiThread
    public SimpleOptionAdapter$ItemHolder_ViewBinding(SimpleOptionAdapter.ItemHolder target, View source) {
        this.target = target;

        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SimpleOptionAdapter.ItemHolder target = this.target;
        // Dropping the target reference before clearing the fields makes a second unbind throw
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.line = null;
    }
}
