/*
 * Connects the splash screen to the update check. Progress text goes to the download label, and a
 * failed download shows a toast. Up-to-date and skipped both start the skip countdown, while exit
 * and cancel both close the splash activity.
 */
package app.ui.listener;

import android.widget.TextView;

import com.lanbefen.consignor.mvp.ui.activity.SplashActivity;

import ui.update.UpdateCallback;
import app.storage.AppUtils;

public class SplashDownloadCallback implements UpdateCallback {
    private final SplashActivity activity;

    public SplashDownloadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(String text) {
        TextView view = this.activity.downloadProgressTextView;
        // A null label means the progress update is skipped instead of failing.
        if (view != null) {
            view.setText("下载进度：" + text);
        }
    }

    @Override
    public void onDownloadFailed() {
        AppUtils.showToast("下载失败");
    }

    @Override
    public void onUpToDate() {
        this.activity.startSkipCountdown();
    }

    @Override
    public void onExit() {
        this.activity.finish();
    }

    @Override
    public void onCancel() {
        this.activity.finish();
    }

    @Override
    public void onSkipped() {
        this.activity.startSkipCountdown();
    }
}
