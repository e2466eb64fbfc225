package app.ui.listener;

import app.common.resource.update.UpdateListener;
import com.lanbefen.consignor.mvp.ui.activity.AboutActivity;
import shared.util.UiUtils;

/**
 * Update-check listener for the About screen. Only the already-latest result shows a toast; every
 * other stage is ignored.
 */
public class AboutListener implements UpdateListener {

    public final AboutActivity activity;

    public AboutListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckStart() {
    }

    @Override
    public void onLatestVersion() {
        UiUtils.showToast("已经是最新版本！");
    }

    @Override
    public void onUpdateError(String error) {
    }

    @Override
    public void onDownloadStart() {
    }

    @Override
    public void onDownloadFinish() {
    }

    @Override
    public void onDismiss() {
    }
}
