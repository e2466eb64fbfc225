/*
 * Runs the first step of a two-step insurance lookup. A reply with code 20000 and a non-null
 * InsureQueryInfo is passed to the activity's insureModel.insureInfoModel, together with the
 * activity's insurance type. A new InsureDetailFillCallback handles that second reply. Other codes
 * and request errors do nothing.
 */
package app.ui.listener;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.insure.InsureQueryInfo;
import com.lanbefen.consignor.mvp.ui.activity.InsureDetailActivity;

public class InsureQueryCallback implements ResultCallback {
    public final InsureDetailActivity activity;

    public InsureQueryCallback(InsureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        CommonResponse commonResponse = (CommonResponse) object;
        if (commonResponse.getCode() == 20000) {
            InsureQueryInfo queryInfo = (InsureQueryInfo) commonResponse.getData();
            if (queryInfo != null) {
                activity.insureModel.insureInfoModel(activity, true, queryInfo,
                        activity.getInsureType(), new InsureDetailFillCallback(activity));
            }
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {}
}
