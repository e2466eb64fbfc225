/*
 * Runs the same version request and response mapping as the automatic check. When an update
 * exists, it prompts with a plain download/cancel dialog instead of the update dialog. Forced and
 * optional updates are prompted the same way, and there is no date-based suppression. Up-to-date
 * and failure outcomes reach the callback only when it is not null.
 */
package com.lanbefen.consignor.update;

import android.content.Context;

import com.fenrario.common.CommonResponse;
import com.fenrario.common.entity.UpdateInfo;
import com.fenrario.common.entity.UpdateResultInfo;
import com.fenrario.common.update.BaseUpdateStrategy;

import app.resource.RequestHelper;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.network.ApiManager;
import ui.update.UpdateCallback;
import app.network2.ConsignorApi;
import shared.consignor.app.update.ManualUpdateListener;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import app.storage.AppUtils;

import java.util.HashMap;

/**
 * 手动检查更新
 */
public class ManualCheckUpdate extends BaseUpdateStrategy<UpdateResultInfo> {
    @Override
    public void checkUpdate(final Context context, final UpdateCallback callback) {
        HashMap map = new HashMap();
        map.put("version", AppUtils.encrypt(AppUtils.APP_VERSION));
        map.put("terminal", "android");
        RequestHelper helper = new RequestHelper();
        helper.subscribe(context, ApiManager.getInstance().retrofit.create(ConsignorApi.class).checkVersion(map), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                CommonResponse response = (CommonResponse) result;
                // Any code other than 20000, like any request error, reports onSkipped.
                if (response.getCode() == 20000) {
                    UpdateInfo updateInfo = (UpdateInfo) response.getData();

                    UpdateResultInfo updateResultInfo = new UpdateResultInfo();
                    updateResultInfo.downloadUrl = updateInfo.download;
                    updateResultInfo.updateContent = updateInfo.description;
                    updateResultInfo.versionName = updateInfo.latestVersion;
                    updateResultInfo.isForceUpdate = updateInfo.needUpdate == 2;
                    updateResultInfo.updateType = 0;

                    // needUpdate 0 means up to date. Every other value, forced or not, opens the
                    // download prompt. The prompt runs even with a null callback, and only the
                    // download URL is passed to it.
                    if (updateInfo.needUpdate == 0) {
                        UpdateCallback updateCallback = callback;
                        if (updateCallback != null) {
                            updateCallback.onUpToDate();
                        }
                    } else {
                        ManualCheckUpdate.this.showDownloadDialog(context, updateResultInfo.downloadUrl);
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

    /**
     * The dialog has an empty title. Only the positive button gets a handler: a
     * ManualUpdateListener built from this strategy, the url and the context.
     */
    private void showDownloadDialog(Context context, final String url) {
        new MaterialDialog.Builder(context)
                .title("")
                .content("检测到新版本，是否下载？")
                .positiveText("下载")
                .negativeText("取消")
                .onPositive(new ManualUpdateListener(this, url, context))
                .show();
    }
}
