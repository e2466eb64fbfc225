/*
 * Groups an image id and title with an OrderInfo and an int type code.
 */
package com.lanbefen.consignor.mvp.model.enty;

public class DisplayPictureInfo {
    public String imageId;
    public String title;
    public OrderInfo orderInfo;
    public int type;
}
