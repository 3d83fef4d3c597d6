/*
 * Holds a checked flag for the layout and reports state_checked in its drawable state while set.
 * Only setChecked changes the flag, and the layout's background can then follow it.
 */
package com.melvolio.fuel_yhx.conpoment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout whose drawable state follows setChecked, so a state_checked selector shows the choice.
 */
public class CheckLinearLayout extends LinearLayout {
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    private boolean checked;

    public CheckLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean checked) {
        // Setting the same value again skips refreshDrawableState.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One more slot than asked for is reserved so mergeDrawableStates has room to add
        // state_checked.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE);
        }
        return state;
    }
}
