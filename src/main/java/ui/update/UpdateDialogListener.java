/*
 * Download listener tied to a DownloadReporter; it only stores the reporter and declares no
 * methods of its own.
 */
package ui.update;

import app.download.DownloadListener;

/**
 * 更新下载监听器
 */
public class UpdateDialogListener implements DownloadListener {

    public final DownloadReporter reporter;

    public UpdateDialogListener(DownloadReporter reporter) {
        this.reporter = reporter;
    }
}
