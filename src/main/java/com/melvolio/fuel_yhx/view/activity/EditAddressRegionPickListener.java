/*
 * Builds a "province city area" string from a three-level picker selection using the activity's
 * region lists and shows it in the activity's region text field.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

class EditAddressRegionPickListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    final EditAddressActivity activity;

    EditAddressRegionPickListener(EditAddressActivity activity){
        this.activity = activity;
    }

    /**
     * cityList and areaList are indexed first by province, so all three lists must stay aligned;
     * e.g. (1, 0, 2) gives provinceList[1] text, cityList[1][0] and areaList[1][0][2] joined by
     * spaces.
     */
    @Override
    public void onOptionsSelect(int provinceIndex, int cityIndex, int areaIndex, View v) {
        // 返回的分别是三个级别的选中位置
        String address = activity.provinceList.get(provinceIndex).getPickerViewText()
                + " "
                + activity.cityList.get(provinceIndex).get(cityIndex)
                + " "
                + activity.areaList.get(provinceIndex).get(cityIndex).get(areaIndex);
        activity.selectRegionText.setText(address);
    }
}
