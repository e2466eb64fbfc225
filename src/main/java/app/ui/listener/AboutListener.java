/*
 * Receives update-check events for an AboutActivity. Only onUpToDate acts, by showing a fixed
 * toast. Progress, download failure, exit, cancel and skip events are accepted without any effect.
 */
package app.ui.listener;

import app.storage.AppUtils;

import ui.update.UpdateCallback;
import com.lanbefen.consignor.mvp.ui.activity.AboutActivity;

public class AboutListener implements UpdateCallback {

    public final AboutActivity activity;

    public AboutListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(String text) {
    }

    @Override
    public void onDownloadFailed() {
    }

    @Override
    public void onUpToDate() {
        AppUtils.showToast("已经是最新版本！");
    }

    @Override
    public void onExit() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSkipped() {
    }
}
