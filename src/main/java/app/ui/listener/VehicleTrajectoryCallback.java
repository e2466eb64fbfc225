/*
 * Turns a trajectory reply into points drawn on a VehicleTrajectoryActivity. On code 20000 the
 * payload is written back to JSON and parsed as a list of TrajectoryResultInfo. Each entry's
 * result string is then parsed into a list, all lists are joined in order, and drawTrajectory is
 * called once. An empty or null list shows a fixed toast; other codes and errors toast their
 * message.
 */
package app.ui.listener;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.TrajectoryResultInfo;
import com.lanbefen.consignor.mvp.ui.activity.VehicleTrajectoryActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VehicleTrajectoryCallback implements ResultCallback {

    public final VehicleTrajectoryActivity activity;

    public VehicleTrajectoryCallback(VehicleTrajectoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        CommonResponse data = (CommonResponse) response;
        if (data.getCode() == 20000) {
            Type type = new TrajectoryResultTypeToken(this).getType();
            // Writing the untyped payload back to JSON lets it be read again against the generic
            // list type captured just above.
            String datas = AppUtils.toJson2(data.getData());
            List<TrajectoryResultInfo> times = (List<TrajectoryResultInfo>) AppUtils.fromJson2(datas,type);
            AppUtils.log("",AppUtils.toJson2(times));
            if (times != null && times.size() > 0) {
                List trajectories = new ArrayList<>();
                for(TrajectoryResultInfo time : times){
                    Type type1 = new TrajectoryInfoTypeToken(this).getType();
                    // addAll needs a non-null list, so each entry's result must parse to a list.
                    List results = (List) AppUtils.fromJson2(time.result, type1);
                    trajectories.addAll(results);
                }
                VehicleTrajectoryActivity.drawTrajectory(activity, trajectories);
            } else {
                AppUtils.showToast("暂无运行轨迹");
            }
        } else {
            AppUtils.showToast(data.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {
        AppUtils.showToast(exception.message);
    }
}
