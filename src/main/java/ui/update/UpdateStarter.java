package ui.update;

import android.content.Context;

import com.fenrario.common.entity.UpdateResultInfo;

/**
 * 描述：启动更新
 *
 */
public interface UpdateStarter<T extends UpdateResultInfo> {

    /**
     * Starts the update flow; the listener gets the exit, continue or permission-denied outcome.
     */
    void start(Context context, UpdateListener listener);


}
