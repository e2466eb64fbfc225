/*
 * Receives one of three outcomes of a runtime permission request.
 */
package permission;

public interface PermissionCallback {

    void onDenied();

    void onGranted();

    void onCancelled();

}
