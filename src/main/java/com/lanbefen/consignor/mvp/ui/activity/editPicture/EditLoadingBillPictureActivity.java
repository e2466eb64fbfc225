/*
 * Edits the loading-bill picture: current ids come from poundimg, submits use type "1", and the
 * watermark and submit text come from tranplace and trantime.
 */
package com.lanbefen.consignor.mvp.ui.activity.editPicture;

import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

import java.util.List;
import java.util.Map;

public class EditLoadingBillPictureActivity extends BaseEditPictureActivity {

    @Override
    public String getTitle3() {
        return "装车回单";
    }

    @Override
    public List<String> getPictureIds(OrderInfo orderInfo) {
        return splitPictureIds(orderInfo.poundimg);
    }

    @Override
    public Map<String, String> buildSubmitParams(Map<String, String> params) {
        params.put("type", "1");
        params.put("picIds", getJoinedPictureUrls());
        params.put("text", orderInfo.tranplace);
        params.put("newdate", orderInfo.trantime);
        return params;
    }

    @Override
    public String getWatermarkFirstLine() {
        return orderInfo.tranplace;
    }

    @Override
    public String getWatermarkSecondLine() {
        return orderInfo.trantime;
    }
}
