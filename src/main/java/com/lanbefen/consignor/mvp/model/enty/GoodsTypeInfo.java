/*
 * Gives SelectItem its display text from name and its underlying value from value.
 */
package com.lanbefen.consignor.mvp.model.enty;

import app.picture.config.SelectItem;

public class GoodsTypeInfo implements SelectItem {

    public String value;
    public String name;

    @Override
    public String getSelectItemText() {
        return name;
    }

    @Override
    public String getSelectItemTextValue() {
        return value;
    }
}
