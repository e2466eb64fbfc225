/*
 * Pairs a contract type key with its display content for a selection list: the text is content and
 * the value is value.
 */
package com.lanbefen.consignor.mvp.model.hetong;

import app.picture.config.SelectItem;
import lib.consignor.app.mvp.ui.activity.contract.other.ContractTypeView;

public class ContractTypeInfo implements SelectItem {
    /**
     * 键
     */
    public String value;

    /**
     * 值
     */
    public String content;
    /**
     * Neither SelectItem method reads this; it is only stored on the item.
     */
    public ContractTypeView iContractTypeView;

    @Override
    public String getSelectItemText() {
        return content;
    }

    @Override
    public String getSelectItemTextValue() {
        return value;
    }
}
