/*
 * Gson TypeToken subclass that captures List<TrajectoryInfo> for generic parsing; the constructor
 * ignores its VehicleTrajectoryCallback argument.
 */
package app.ui.listener;

import com.google.gson.reflect.TypeToken;
import com.lanbefen.consignor.mvp.model.enty.TrajectoryInfo;

import java.util.List;

public class TrajectoryInfoTypeToken extends TypeToken<List<TrajectoryInfo>> {
    public TrajectoryInfoTypeToken(VehicleTrajectoryCallback vehicleTrajectoryCallback) {
    }
}
