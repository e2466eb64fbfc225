/*
 * Gson TypeToken subclass whose getType() yields List<TrajectoryInfo>, used to parse trajectory
 * point lists.
 */
package app.ui.listener;

import com.google.gson.reflect.TypeToken;
import com.lanbefen.consignor.mvp.model.enty.TrajectoryInfo;

import java.util.List;

public class TrajectoryListType extends TypeToken<List<TrajectoryInfo>> {
    public TrajectoryListType(VehicleTrajectoryCallback2 outerInstance) {}
}
