/*
 * Fills the title-bar fields of a BaseTitleActivity from the inflated view tree and empties them
 * again on unbind. The constructor must run before any of those fields are read, and each binding
 * can be unbound once.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

/**
 * Binds the title bar of title_base. Each title view is required, so a layout missing any of
 * these ids fails when the binding is built. Subclass bindings call this constructor first.
 */
public class BaseTitleActivity_ViewBinding implements Unbinder {
    private BaseTitleActivity target;

    @UiThread
    public BaseTitleActivity_ViewBinding(BaseTitleActivity target, View source) {
        // The activity is kept so that unbind clears the fields of this same activity.
        this.target = target;
        target.titleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
        // Unlike titleLayout and titleLine, these three are fetched with their expected view
        // class.
        target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
        target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseTitleActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw above instead of silently nulling the
        // fields again.
        this.target = null;
        target.titleLayout = null;
        target.leftIcon = null;
        target.tvTitle = null;
        target.rightIcon = null;
        target.titleLine = null;
    }
}
