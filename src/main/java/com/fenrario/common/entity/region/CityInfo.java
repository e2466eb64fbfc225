/*
 * City node of the region tree built at startup, holding its districts in areaList. The wheel
 * picker and SelectItem both display name, and SelectItem's value is code.
 */
package com.fenrario.common.entity.region;

import app.picture.config.SelectItem;

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;

import java.util.List;

/**
 * 市信息
 */

public class CityInfo implements IPickerViewItem, SelectItem {

    /**
     * 编码
     */
    public String code;

    /**
     * 名称
     */
    public String name;

    /**
     * 区列表
     */
    public List<AreaInfo> areaList;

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
