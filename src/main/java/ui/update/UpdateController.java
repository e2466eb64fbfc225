/*
 * Handles the buttons of the update prompt. Confirming asks for external storage write permission,
 * and PermissionCallback continues from there. Declining dismisses the strategy's task and reports
 * exit when the update is forced, or skip otherwise.
 */
package ui.update;

import android.content.Context;

import com.fenrario.common.entity.UpdateResultInfo;
import com.fenrario.common.update.BaseUpdateStrategy;

import app.picture.config.SelectionListener;

import permission.PermissionHelper;

/**
 * 升级控制类
 */
public class UpdateController implements SelectionListener {

    public final Context context;
    public final UpdateResultInfo info;
    public final UpdateCallback listener;
    public final BaseUpdateStrategy strategy;

    public UpdateController(BaseUpdateStrategy presenter, Context context, UpdateResultInfo info, UpdateCallback listener) {
        this.strategy = presenter;
        this.context = context;
        this.info = info;
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        new PermissionHelper().checkPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE",
                new PermissionCallback(this));
    }

    @Override
    public void onToggle(boolean forceUpdate) {
        strategy.task.dismiss();
        if (listener != null) {
            // The outcome follows info.isForceUpdate; the forceUpdate argument is not read.
            if (info.isForceUpdate) {
                listener.onExit();
            } else {
                listener.onSkipped();
            }
        }
    }


}
