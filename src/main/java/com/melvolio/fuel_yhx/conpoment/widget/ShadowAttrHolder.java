package com.melvolio.fuel_yhx.conpoment.widget;

import com.melvolio.fuel_yhx.R;

/**
 * The attributes the Shadow* layouts read, in the index order they read them (res/values/attrs_shadow.xml).
 */
public final class ShadowAttrHolder {
    public static final int[] ShadowFrameLayout = {
            R.attr.shadowBackgroundColor, R.attr.shadowCornerRadius, R.attr.shadowStep,
            R.attr.shadowAlphaMax, R.attr.shadowColor, R.attr.shadowSpread};

    private ShadowAttrHolder() {
    }
}
