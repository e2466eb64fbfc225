/*
 * Plain holder for a selectable entry: the SelectItem text getter returns content, and the value
 * getter returns value, both as stored.
 */
package com.fenrario.common.entity;

import app.picture.config.SelectItem;

/**
 * 选择数据信息
 */

public class SelectItemInfo implements SelectItem {

    /**
     * 显示内容
     */
    public String content;

    /**
     * 选择值
     */
    public String value;

    @Override
    public String getSelectItemText() {
        return content;
    }

    @Override
    public String getSelectItemTextValue() {
        return value;
    }

}
