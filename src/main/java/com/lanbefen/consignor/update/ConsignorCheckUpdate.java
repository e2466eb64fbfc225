/*
 * Asks the server whether a newer app version exists and reports the answer through an
 * UpdateCallback. checkUpdate sends the request, and its result callback maps UpdateInfo into an
 * UpdateResultInfo. The outcome is up-to-date, an update dialog, or skipped. showUpdateDialog can
 * suppress an optional update through a stored date, then shows an UpdateDialog held in the
 * inherited task field and attaches an UpdateController to it.
 */
package com.lanbefen.consignor.update;

import android.content.Context;
import android.text.TextUtils;

import com.fenrario.common.CommonActivity;
import com.fenrario.common.CommonResponse;
import com.fenrario.common.entity.UpdateInfo;
import com.fenrario.common.entity.UpdateResultInfo;
import com.fenrario.common.update.BaseUpdateStrategy;

import app.resource.RequestHelper;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.network.ApiManager;
import app.storage.UserPrefs;
import ui.update.UpdateCallback;
import ui.update.UpdateController;
import ui.update.UpdateDialog;
import app.network2.ConsignorApi;
import app.storage.AppUtils;

import java.util.HashMap;

/**
 * 托运人自己的更新
 */
public class ConsignorCheckUpdate extends BaseUpdateStrategy<UpdateResultInfo> {
    @Override
    public void checkUpdate(final Context context, final UpdateCallback callback) {
        // Request parameters are the app version passed through AppUtils.encrypt and a fixed
        // terminal value.
        HashMap hashMap = new HashMap();
        hashMap.put("version", AppUtils.encrypt(AppUtils.APP_VERSION));
        hashMap.put("terminal", "android");
        RequestHelper helper = new RequestHelper();
        helper.subscribe(context, ApiManager.getInstance().retrofit.create(ConsignorApi.class).checkVersion(hashMap), new ResultCallback() {
            @Override
            public void onSuccess(Object response) {
                CommonResponse commonResponse = (CommonResponse) response;
                // Only code 20000 is handled as a result. Any other code, like a request error,
                // ends in onSkipped.
                if (commonResponse.getCode() == 20000) {
                    UpdateInfo updateInfo = (UpdateInfo) commonResponse.getData();

                    UpdateResultInfo updateResultInfo = new UpdateResultInfo();
                    updateResultInfo.downloadUrl = updateInfo.download;
                    updateResultInfo.updateContent = updateInfo.description;
                    updateResultInfo.versionName = updateInfo.latestVersion;
                    // needUpdate 2 marks a forced update and 0 means no update. Any other value is
                    // an optional update; for example, 1 gives isForceUpdate false and still
                    // reaches showUpdateDialog.
                    updateResultInfo.isForceUpdate = updateInfo.needUpdate == 2;
                    updateResultInfo.updateType = 0;

                    UpdateCallback updateCallback = callback;
                    // With a null callback nothing happens at all, not even the dialog.
                    if (updateCallback != null) {
                        if (updateInfo.needUpdate == 0) {
                            updateCallback.onUpToDate();
                        } else {
                            ConsignorCheckUpdate.this.showUpdateDialog(context, updateResultInfo, updateCallback);
                        }
                    }
                } else {
                    UpdateCallback updateCallback = callback;
                    if (updateCallback != null) {
                        updateCallback.onSkipped();
                    }
                }
            }

            @Override
            public void onError(ApiError.ApiException error) {
                UpdateCallback updateCallback = callback;
                if (updateCallback != null) {
                    updateCallback.onSkipped();
                }
            }
        });
    }

    private void showUpdateDialog(Context context, UpdateResultInfo resultInfo, UpdateCallback updateCallback) {
        // The strategy observes the host's lifecycle only when the context is a CommonActivity;
        // other contexts register no observer.
        if (context instanceof CommonActivity)
            ((CommonActivity) context).getLifecycle().addObserver(this);
        // The dialog is created before the date check, so task is replaced even when the dialog
        // ends up not shown.
        task = new UpdateDialog(context);
        if (!resultInfo.isForceUpdate) {
            boolean flag = true;
            // For optional updates, the dialog is skipped when the stored "date" string equals
            // today's yyyy-MM-dd value. If either string is empty, flag stays true and the dialog
            // shows. Forced updates bypass this check.
            String dateTime = UserPrefs.InstanceHolder.instance.preferences.getString("date", "");
            String date = AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");//当前时间
            if (!TextUtils.isEmpty(dateTime) && !TextUtils.isEmpty(date)) {
                flag = !dateTime.equals(date);
            }
            if (!flag) {
                // updateCallback is not null-checked here. The only caller reaches this method
                // after a non-null check.
                updateCallback.onUpToDate();
                return;
            }
        }
        task.updateContent = resultInfo.updateContent;
        task.apkUrl = resultInfo.downloadUrl;
        task.forceUpdate = resultInfo.isForceUpdate;
        task.show();
        // The controller receives this strategy, the context, the result and the callback, and is
        // attached after show().
        task.listener = new UpdateController(this, context, resultInfo, updateCallback);
    }
}
