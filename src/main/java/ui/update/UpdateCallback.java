/*
 * Listener for update outcomes; DownloadReporter calls onProgress, onCancel and onDownloadFailed
 * on it.
 */
package ui.update;

/**
 * 检查更新和下载的结果回调
 */
public interface UpdateCallback {

    void onProgress(String text);

    void onDownloadFailed();

    void onUpToDate();

    void onExit();

    void onCancel();

    void onSkipped();
}
