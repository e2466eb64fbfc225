/*
 * Holds one page of quotation detail rows, reusing the row type nested in QuotationListBean;
 * getRecords returns the list field as it is.
 */
package com.lanbefen.consignor.mvp.model.enty;

import com.lanbefen.consignor.mvp.model.QuotationListBean;

import java.util.List;

/**
 * 报价明细分页（plastics/quotation/getDetailNewList）
 */
public class OnlyLookQuestBean {

    public List<QuotationListBean.QuotationRecords.PlasticsQuotationListDTO> records;

    public List<QuotationListBean.QuotationRecords.PlasticsQuotationListDTO> getRecords() {
        return records;
    }
}
