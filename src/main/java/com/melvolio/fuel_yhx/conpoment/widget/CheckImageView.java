/*
 * Keeps one checked flag and adds state_checked to the image view's drawable state while it is
 * set. The flag changes only through setChecked; clicks do not toggle it.
 */
package com.melvolio.fuel_yhx.conpoment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose drawable state follows setChecked, so a state_checked selector shows the choice.
 */
public class CheckImageView extends ImageView {
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    private boolean checked;

    public CheckImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean checked) {
        // The drawable state is refreshed only on a real change, so repeated calls with the same
        // value do no work.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // The extra slot leaves room for state_checked, which mergeDrawableStates writes into the
        // array returned by the superclass.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE);
        }
        return state;
    }
}
