package ui.update;

import android.content.Context;

import com.fenrario.common.entity.UpdateResultInfo;

/**
 * 描述：启动更新
 *
 */
public interface UpdateStarter<T extends UpdateResultInfo> {

    /**
     * Starts the update flow; the callback gets the up-to-date, exit, continue or cancel outcome.
     */
    void checkUpdate(Context context, UpdateCallback callback);


}
