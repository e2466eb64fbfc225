/*
 * Marker type for download listeners; DownloadTask casts it to UpdateDialogListener before
 * reporting.
 */
package app.download;

public interface DownloadListener {
}
