package com.lanbefen.consignor.mvp.model.enty.insure;

import app.picture.config.SelectItem;

/**
 * 保险方案（sinoiov/insrueplan/getList）
 * <p>
 * The picker shows schemeName and uses schemeCode as the selected value.
 */
public class InsureTypeInfo implements SelectItem {
    public String schemeCode;                   //方案编码
    public String schemeName;                   //方案名称
    public int maxAmount;                       //最高保额
    public int minPremium;                      //最低保额

    @Override
    public String getSelectItemText() {
        return schemeName;
    }

    @Override
    public String getSelectItemTextValue() {
        return schemeCode;
    }
}
