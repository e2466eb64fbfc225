/*
 * Edits the unloading-bill picture: current ids come from recepitbill, submits use type "3", and
 * the watermark and submit text come from receiveplace and recelvetime.
 */
package com.lanbefen.consignor.mvp.ui.activity.editPicture;

import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

import java.util.List;
import java.util.Map;

public class EditDeliverBillPictureActivity extends BaseEditPictureActivity {

    @Override
    public String getTitle3() {
        return "卸车回单";
    }

    @Override
    public List<String> getPictureIds(OrderInfo orderInfo) {
        return splitPictureIds(orderInfo.recepitbill);
    }

    @Override
    public Map<String, String> buildSubmitParams(Map<String, String> params) {
        params.put("type", "3");
        params.put("picIds", getJoinedPictureUrls());
        params.put("text", orderInfo.receiveplace);
        params.put("newdate", orderInfo.recelvetime);
        return params;
    }

    @Override
    public String getWatermarkFirstLine() {
        return orderInfo.receiveplace;
    }

    @Override
    public String getWatermarkSecondLine() {
        return orderInfo.recelvetime;
    }
}
