/*
 * Update observer passed when the download starts, keeping the PermissionCallback that created it.
 */
package ui.update;

public class UpdateInstallCallback implements UpdateObserver {
    public final PermissionCallback permissionCallback;

    public UpdateInstallCallback(PermissionCallback callback) {
        permissionCallback = callback;
    }

}
