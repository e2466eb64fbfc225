/*
 * Bundles a type code, a list position and one
 * QuotationListBean.QuotationRecords.PlasticsQuotationListDTO into one object, filled through the
 * three-argument constructor or the setters. The static ADDPAIHAO and CHANGEPAIHAO hold 1 and 2,
 * the two type values named in this class.
 */
package com.lanbefen.consignor.mvp.model.enty;

import com.lanbefen.consignor.mvp.model.QuotationListBean;

public class EventQuotationPaiHaoBean {

    public int position;

    public int type;

    public QuotationListBean.QuotationRecords.PlasticsQuotationListDTO quotationListDTO;

    public static int ADDPAIHAO = 1;
    public static int CHANGEPAIHAO = 2;

    public EventQuotationPaiHaoBean() {
    }

    public int getPosition() {
        return position;
    }

    public QuotationListBean.QuotationRecords.PlasticsQuotationListDTO getQuotationListDTO() {
        return quotationListDTO;
    }

    public int getType() {
        return type;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setQuotationListDTO(QuotationListBean.QuotationRecords.PlasticsQuotationListDTO quotationListDTO) {
        this.quotationListDTO = quotationListDTO;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * type comes first and position second, and both are int, so swapped arguments still compile.
     * Nothing here checks type against ADDPAIHAO or CHANGEPAIHAO.
     */
    public EventQuotationPaiHaoBean(int type, int position, QuotationListBean.QuotationRecords.PlasticsQuotationListDTO quotationListDTO) {
        this.type = type;
        this.position = position;
        this.quotationListDTO = quotationListDTO;
    }
}
