/*
 * Gson TypeToken subclass that captures List<TrajectoryResultInfo> as a runtime Type; its
 * constructor argument is not stored.
 */
package app.ui.listener;

import com.google.gson.reflect.TypeToken;
import com.lanbefen.consignor.mvp.model.enty.TrajectoryResultInfo;

import java.util.List;

public class TrajectoryTypeToken extends TypeToken<List<TrajectoryResultInfo>> {

    public TrajectoryTypeToken(VehicleTrajectoryCallback2 callback) {
    }
}
