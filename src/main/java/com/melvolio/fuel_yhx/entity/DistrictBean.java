package com.melvolio.fuel_yhx.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One level of the region tree (province, city or area) with the districts under it, as read
 * from assets/region.json. Areas have no children.
 */
public class DistrictBean implements IPickerViewData {
    private String name;
    private List<DistrictBean> children;

    public String getName() {
        return name;
    }

    public List<DistrictBean> getChildren() {
        return children;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
