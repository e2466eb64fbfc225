/*
 * Marker interface with no methods, implemented by UpdateInstallCallback.
 */
package ui.update;

public interface UpdateObserver {
}
