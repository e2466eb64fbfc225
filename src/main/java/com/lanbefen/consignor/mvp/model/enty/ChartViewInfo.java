package com.lanbefen.consignor.mvp.model.enty;

import app.contract.OptionItem;

public class ChartViewInfo implements OptionItem {
    public String label;
    public String value;

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getValue() {
        return value;
    }
}
