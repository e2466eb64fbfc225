/*
 * District node at the bottom of the region tree built at startup. The wheel picker and SelectItem
 * both display name, and SelectItem's value is code.
 */
package com.fenrario.common.entity.region;

import app.picture.config.SelectItem;

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;

/**
 * 区信息
 */

public class AreaInfo implements IPickerViewItem, SelectItem {

    /**
     * 编码
     */
    public String code;

    /**
     * 名称
     */
    public String name;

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
