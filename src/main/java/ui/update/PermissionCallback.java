/*
 * Reacts to the storage permission request made by UpdateController. When granted, it installs a
 * DownloadReporter as the strategy's callback and starts downloading the update. When denied, it
 * reports a cancel to the update listener.
 */
package ui.update;

public class PermissionCallback implements permission.PermissionCallback {

    public final UpdateController updateController;

    public PermissionCallback(UpdateController controller) {
        this.updateController = controller;
    }

    @Override
    public void onGranted() {
        updateController.strategy.callback = DownloadReporter.getInstance(updateController.context);
        updateController.strategy.callback.startDownload(updateController.info,
                new UpdateInstallCallback(this));
    }

    @Override
    public void onDenied() {
        if (updateController.listener != null) {
            updateController.listener.onCancel();
        }
    }

    @Override
    public void onCancelled() {
    }

}
