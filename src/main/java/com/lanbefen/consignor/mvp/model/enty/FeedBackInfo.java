/*
 * Holds seven public String feedback fields and has no methods besides toString.
 */
package com.lanbefen.consignor.mvp.model.enty;

/**
 * 反馈
 */
public class FeedBackInfo {

    public String content;
    public String picture;
    public String terminal;
    public String driverid;
    public String feedtype;
    public String occtype;
    public String dispatchno;

    @Override
    public String toString() {
        // Prints only content, picture and terminal. A null field shows as the text null, as in
        // content='null'.
        return "FeedBackInfo{" +
                "content='" + content + '\'' +
                ", picture='" + picture + '\'' +
                ", terminal='" + terminal + '\'' +
                '}';
    }
}
