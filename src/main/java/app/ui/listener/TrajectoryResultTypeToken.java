/*
 * Gson TypeToken subclass that captures List<TrajectoryResultInfo>, so the generic type survives
 * erasure; the constructor ignores its callback argument.
 */
package app.ui.listener;

import com.google.gson.reflect.TypeToken;
import com.lanbefen.consignor.mvp.model.enty.TrajectoryResultInfo;

import java.util.List;

public class TrajectoryResultTypeToken extends TypeToken<List<TrajectoryResultInfo>> {
    public TrajectoryResultTypeToken(VehicleTrajectoryCallback vehicleTrajectoryCallback) {
        super();
    }
}
