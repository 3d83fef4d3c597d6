// Stand-in for Android-PickerView's IPickerViewData (not served).
package com.contrarywind.interfaces;

/**
 * Stand-in for Android-PickerView's IPickerViewData (not served): an option item that gives the
 * text the picker shows for it.
 */
public interface IPickerViewData {

    String getPickerViewText();
}
