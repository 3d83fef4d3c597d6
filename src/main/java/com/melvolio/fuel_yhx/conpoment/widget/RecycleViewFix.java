/*
 * RecyclerView that ignores the parent's height limit and measures to the full height of its
 * content.
 */
package com.melvolio.fuel_yhx.conpoment.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class RecycleViewFix extends RecyclerView {

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A size too large to constrain anything that still fits in the MeasureSpec's size bits;
        // AT_MOST lets the list shrink to its content.
        heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }

    public RecycleViewFix(Context context) {
        super(context);
    }

    public RecycleViewFix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
