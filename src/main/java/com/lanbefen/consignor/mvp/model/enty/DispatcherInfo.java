/*
 * Holds account, name, phone, status and role fields as strings and adapts them to SelectItem,
 * showing name and using id as the selected value.
 */
package com.lanbefen.consignor.mvp.model.enty;

import app.picture.config.SelectItem;

public class DispatcherInfo implements SelectItem {


    public String account;
    public String id;
    public String name;
    public String phone;
    public String status;
    public String roleid;
    public String roleinfoid;


    @Override
    public String getSelectItemText() {
        return name;
    }

    @Override
    public String getSelectItemTextValue() {
        return id;
    }

}
