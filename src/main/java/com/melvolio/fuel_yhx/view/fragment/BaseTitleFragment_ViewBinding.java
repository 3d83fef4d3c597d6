/*
 * Binds BaseTitleFragment's three title bar views. The constructor looks up each required view by
 * id in source, casts it to its type and stores it in the fragment's field; unbind sets those
 * fields back to null.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class BaseTitleFragment_ViewBinding implements Unbinder {
    private BaseTitleFragment target;

    @UiThread
    public BaseTitleFragment_ViewBinding(BaseTitleFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has another type, using
        // the quoted description in the message.
        target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target means a second unbind throws.
        BaseTitleFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.leftIcon = null;
        target.tvTitle = null;
        target.rightIcon = null;
    }
}
