/*
 * Option for a selection list: the list shows content as its text, and value is the string
 * returned for the chosen item.
 */
package com.lanbefen.consignor.mvp.model.enty;

import app.picture.config.SelectItem;

public class SelectTimeInfo implements SelectItem {
    public String content;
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
