/*
 * Turns a trajectory reply into one point list and draws it. On code 20000 the data is
 * re-serialized to JSON and parsed as a list of TrajectoryResultInfo through TrajectoryTypeToken.
 * Each entry's result string is then parsed as a List<TrajectoryInfo>, and all points are joined
 * in order. drawTrajectoryLite then draws them on the activity. A missing or empty list shows a
 * "no trajectory" toast. Other codes show the server message.
 */
package app.ui.listener;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.TrajectoryInfo;
import com.lanbefen.consignor.mvp.model.enty.TrajectoryResultInfo;
import com.lanbefen.consignor.mvp.ui.activity.VehicleTrajectoryActivity;

import java.util.ArrayList;
import java.util.List;

public class VehicleTrajectoryCallback2 implements ResultCallback {
    public final VehicleTrajectoryActivity activity;

    public VehicleTrajectoryCallback2(VehicleTrajectoryActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object object) {
        CommonResponse commonResponse = (CommonResponse) object;
        if (commonResponse.getCode() == 20000) {
            // The JSON round trip turns getData()'s untyped value into typed TrajectoryResultInfo
            // objects.
            List<TrajectoryResultInfo> trajectoryResultList = (List<TrajectoryResultInfo>)
                    AppUtils.fromJson2(AppUtils.toJson2(commonResponse.getData()),
                            new TrajectoryTypeToken(this).getType());
            AppUtils.log("", AppUtils.toJson2(trajectoryResultList));
            if (trajectoryResultList == null || trajectoryResultList.size() <= 0) {
                AppUtils.showToast("暂无运行轨迹");
                return;
            }
            ArrayList<TrajectoryInfo> allTrajectories = new ArrayList<>();
            for (TrajectoryResultInfo trajectoryResultInfo : trajectoryResultList) {
                List<TrajectoryInfo> trajectories = (List<TrajectoryInfo>) AppUtils.fromJson2(
                        trajectoryResultInfo.result,
                        new TrajectoryListType(this).getType());
                // Points keep the order of the entries, e.g. entries of 3 and 2 points give 5
                // points with the first 3 leading. Each result must parse to a list, or addAll
                // throws.
                allTrajectories.addAll(trajectories);
            }
            VehicleTrajectoryActivity.drawTrajectoryLite(activity, allTrajectories);
        } else {
            AppUtils.showToast(commonResponse.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
