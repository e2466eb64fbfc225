/*
 * Fills three summary text views of an OverdueManageActivity from the first entry of a tip list
 * reply: the count, the total price and the maximum days, each followed by a fixed unit suffix.
 * Entries after the first are ignored. Codes other than 20000, and errors, are only logged with an
 * empty tag, so the views keep their previous text.
 */
package app.ui.listener;

import app.storage.AppUtils;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.YuQiTipInfo;
import com.lanbefen.consignor.mvp.ui.activity.OverdueManageActivity;

import java.util.List;

public class OverdueTipCallback implements ResultCallback {

    public final OverdueManageActivity activity;

    public OverdueTipCallback(OverdueManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        CommonResponse data = (CommonResponse) response;
        if(data.getCode() == 20000){
            List<YuQiTipInfo> tipInfos = (List<YuQiTipInfo>) data.getData();
            // A null or empty list, or a null first entry, leaves all three views unchanged.
            if(tipInfos != null && tipInfos.size() > 0){
                YuQiTipInfo tipInfo = tipInfos.get(0);
                if(tipInfo != null) {
                    activity.tvDingdanText.setText(tipInfo.getCounts()+"条");
                    activity.tvMoneyText.setText(tipInfo.getTradtotalprice()+"元");
                    activity.tvDayText.setText(tipInfo.getMaxDay()+"天");
                }
            }
        }else{
            AppUtils.log("", data.getMsg());
        }

    }

    @Override
    public void onError(ApiError.ApiException exception) {
        AppUtils.log("", exception.message);
    }
}
