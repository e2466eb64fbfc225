/*
 * Wraps a single pdfContent string, exposed through a getter and a setter that leave it unchanged.
 */
package com.lanbefen.consignor.mvp.model.hetong;

public class HeTongXiaZaiBean {
    public String pdfContent;

    public String getPdfContent() {
        return pdfContent;
    }

    public void setPdfContent(String pdfContent) {
        this.pdfContent = pdfContent;
    }
}
