/*
 * Exposes a seal record as a SelectItem whose text joins deptName and contract with a bar and
 * whose value is seal.
 */
package com.lanbefen.consignor.mvp.model.hetong;

import app.picture.config.SelectItem;

public class SealUnitInfo implements SelectItem {
    public String content;
    public String contract;
    public String createBy;
    public String createTime;
    public String dept;
    public String deptName;
    public String id;
    public String modifyBy;
    public String modifyTime;
    public String remark;
    public String seal;
    public String type;
    public String value;

    @Override
    public String getSelectItemText() {
        // With deptName "Sales" and contract "A1" the text is "Sales|A1"; a null part appears as
        // the word null.
        return deptName+"|"+contract;
    }

    @Override
    public String getSelectItemTextValue() {
        return seal;
    }
}
