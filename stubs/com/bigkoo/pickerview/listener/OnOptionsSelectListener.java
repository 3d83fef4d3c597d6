// Stand-in for Android-PickerView's OnOptionsSelectListener (not served).
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for Android-PickerView's OnOptionsSelectListener (not served): told the chosen index in
 * each of the three columns when the picker's submit button (v) is pressed.
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
