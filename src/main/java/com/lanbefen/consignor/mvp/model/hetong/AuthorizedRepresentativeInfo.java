/*
 * Adapts a representative record to the SelectItem interface: the displayed text is
 * representative_a and the value returned with it is tel_a.
 */
package com.lanbefen.consignor.mvp.model.hetong;

import app.picture.config.SelectItem;

public class AuthorizedRepresentativeInfo implements SelectItem {
    /**
     * 名称
     */
    public String representative_a;

    /**
     * 手机号码
     */
    public String tel_a;

    @Override
    public String getSelectItemText() {
        return representative_a;
    }

    @Override
    public String getSelectItemTextValue() {
        return tel_a;
    }
}
