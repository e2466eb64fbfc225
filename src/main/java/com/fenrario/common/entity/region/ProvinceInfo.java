/*
 * Province node at the top of the region tree built at startup, holding its cities in cityList.
 * The wheel picker and SelectItem both display name, and SelectItem's value is code.
 */
package com.fenrario.common.entity.region;

import app.picture.config.SelectItem;

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;

import java.util.List;

/**
 * 省信息
 */

public class ProvinceInfo implements IPickerViewItem, SelectItem {

    /**
     * 编码
     */
    public String code;

    /**
     * 名称
     */
    public String name;

    /**
     * 市列表
     */
    public List<CityInfo> cityList;

    @Override
    public String getPickerViewText() {
        return name;
    }

    @Override
    public String getSelectItemText() {
        return name;
    }

    @Override
    public String getSelectItemTextValue() {
        return code;
    }

}
