/*
 * Process-wide singleton that downloads the update package and turns the task's status codes into
 * UpdateCallback calls. getInstance must run before startDownload so that context and fileCache
 * are set. startDownload names the file after the url's last path segment, wires a DownloadTask
 * whose listener is UpdateDialogListener, and starts it. report then routes each status to the
 * listener reached through the observer, or opens the installer when the download completes.
 */
package ui.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.fenrario.common.entity.UpdateResultInfo;

import java.io.File;

import app.download.CacheHolder;
import app.download.DownloadTask;
import app.download.FileCache;

/**
 * 下载安装包并把进度和结果交给升级回调，下载完成后打开安装界面
 */
public class DownloadReporter {

    public static DownloadReporter instance;

    public Context context;
    public UpdateObserver observer;
    public FileCache fileCache;

    public static DownloadReporter getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadReporter();
        }
        // Each call rebinds the latest context but keeps the observer already stored.
        instance.bind(context, instance.observer);
        instance.fileCache = FileCache.getInstance(context);
        return instance;
    }

    public void bind(Context context, UpdateObserver observer) {
        this.context = context;
        this.observer = observer;
    }

    public void startDownload(UpdateResultInfo info, UpdateObserver observer) {
        bind(context, observer);
        // The file name is the text after the last slash, e.g. .../app-release.apk gives
        // app-release.apk; a url with no slash gives the whole url, because -1 + 1 is 0.
        fileCache.fileName = info.downloadUrl.substring(info.downloadUrl.lastIndexOf('/') + 1);
        DownloadTask task = new DownloadTask(new UpdateDialogListener(this));
        task.cacheBinding = new CacheHolder(fileCache);
        fileCache.downloadTask = task;
        task.execute(info.downloadUrl, fileCache.cacheDir, fileCache.fileName);
    }

    /**
     * status: 2 进度，3 完成（文件路径），4 失败，5 暂停或取消，6 文件长度不符
     */
    public static void report(DownloadReporter reporter, int status, Object value) {
        if (reporter.observer == null) {
            return;
        }
        // The observer must be an UpdateInstallCallback, otherwise the cast throws
        // ClassCastException; a null listener anywhere down this chain silently drops the report.
        UpdateCallback listener = ((UpdateInstallCallback) reporter.observer).permissionCallback.updateController.listener;
        if (listener == null) {
            return;
        }
        switch (status) {
            case 2:
                listener.onProgress(value + "%");
                break;
            case 3:
                // The content Uri uses the authority made of the package name plus .fileprovider,
                // and the read-permission flag lets the installer open it.
                Uri uri = FileProvider.getUriForFile(reporter.context,
                        reporter.context.getPackageName() + ".fileprovider", new File((String) value));
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                reporter.context.startActivity(intent);
                break;
            case 5:
                listener.onCancel();
                break;
            // Codes 4 and 6, and any code not listed, are reported as a failed download.
            default:
                listener.onDownloadFailed();
                break;
        }
    }
}
