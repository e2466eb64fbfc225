/*
 * Edits the loading-vehicle picture: current ids come from loadingimg, submits use type "2", and
 * the watermark and submit text come from tranplace and trantime.
 */
package com.lanbefen.consignor.mvp.ui.activity.editPicture;

import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

import java.util.List;
import java.util.Map;

public class EditLoadingVehiclePictureActivity extends BaseEditPictureActivity {

    @Override
    public String getTitle3() {
        return "装车车辆";
    }

    @Override
    public List<String> getPictureIds(OrderInfo orderInfo) {
        return splitPictureIds(orderInfo.loadingimg);
    }

    @Override
    public Map<String, String> buildSubmitParams(Map<String, String> params) {
        params.put("type", "2");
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
