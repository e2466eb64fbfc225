/*
 * Holds one dictionary row as strings and adapts it to SelectItem. The shown text is name, and the
 * value is num, not id.
 */
package com.lanbefen.consignor.mvp.model.enty;

import app.picture.config.SelectItem;

public class DictionaryInfo implements SelectItem {

    public String createBy;
    public String createTime;
    public String id;
    public String modifyBy;
    public String modifyTime;
    public String name;
    public String num;
    public String pid;
    public String tips;

    /**
     * Prints all nine fields under the label Type. A null field appears as the text null through
     * string concatenation.
     */
    @Override
    public String toString() {
        return "Type{" +
                "createBy='" + createBy + '\'' +
                ", createTime='" + createTime + '\'' +
                ", id='" + id + '\'' +
                ", modifyBy='" + modifyBy + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", name='" + name + '\'' +
                ", num='" + num + '\'' +
                ", pid='" + pid + '\'' +
                ", tips='" + tips + '\'' +
                '}';
    }

    @Override
    public String getSelectItemText() {
        return name;
    }

    @Override
    public String getSelectItemTextValue() {
        return num;
    }

}
