/*
 * Edits the unloading-vehicle picture: current ids come from unloadimg, submits use type "4", and
 * the watermark and submit text come from receiveplace and recelvetime.
 */
package com.lanbefen.consignor.mvp.ui.activity.editPicture;

import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

import java.util.List;
import java.util.Map;

public class EditDeliverVehiclePictureActivity extends BaseEditPictureActivity {

    @Override
    public String getTitle3() {
        return "卸车车辆";
    }

    @Override
    public List<String> getPictureIds(OrderInfo orderInfo) {
        return splitPictureIds(orderInfo.unloadimg);
    }

    @Override
    public Map<String, String> buildSubmitParams(Map<String, String> params) {
        params.put("type", "4");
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
