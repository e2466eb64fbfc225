/*
 * Downloads one URL into a file on a background thread, resuming from the existing file's length
 * with an HTTP Range request. doInBackground first asks the server for the total length, then
 * streams the body into the file and publishes percent progress. The status it returns drives
 * onPostExecute, which reports to the listener's DownloadReporter and may delete the cached file.
 * The cancelled and paused flags are checked between chunks, so setting either stops the loop at
 * the next read. The listener must be an UpdateDialogListener and cacheBinding, when set, a
 * CacheHolder, since both are cast.
 */
package app.download;

import android.os.AsyncTask;

import app.storage.AppUtils;

import ui.update.DownloadReporter;
import ui.update.UpdateDialogListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 异步下载任务
 */
public class DownloadTask extends AsyncTask<String, Integer, Integer>{
    //下载结果监听
    public DownloadListener listener;

    /**
     * Optional; when set it is cast to CacheHolder so the result handler can delete the cached
     * file and clear the cache's task reference.
     */
    public CacheBinding cacheBinding;

    /**
     * Checked once per chunk; cancelled also makes cleanup delete the partial file, while paused
     * keeps it for a later resume.
     */
    public boolean cancelled = false;
    public boolean paused = false;

    public File targetFile = null;
    /**
     * Last percent sent to the reporter; only higher values are forwarded, so repeated or lower
     * percents are dropped.
     */
    public int lastProgress;
    /**
     * Server-reported size, kept so onPostExecute can compare it with the file on disk.
     */
    public long totalLength;

    /** 构造*/
    public DownloadTask(DownloadListener listener){
        this.listener = listener;
    }


    @Override
    public Integer doInBackground(String... params) {
        RandomAccessFile savedFile = null;
        InputStream is = null;
        Response response = null;

        try {
            // params must hold the URL, the directory and the file name, in that order.
            String downloadUrl = params[0];
            String path = params[1];
            String fileName = params[2];

            targetFile = new File(path, fileName);
            long downloadedLength = 0;
            if (targetFile.exists()) {
                // An existing file's length becomes the resume offset; for example, a 400-byte
                // file leads to a request for bytes=400-.
                downloadedLength = targetFile.length();
            }

            totalLength = fetchContentLength(downloadUrl);
            // A failed length request comes back as 0, which is treated as failure.
            if (totalLength == 0) {
                return FAILED;
            }
            if (totalLength == downloadedLength) {
                // 已下载字节和文件总字节相等，说明已经下载完成了
                return SUCCESS;
            }

            // Identity encoding keeps transferred bytes equal to file bytes, so the offset, the
            // progress and the final length check agree.
            Request request = new Request.Builder().addHeader("RANGE", "bytes=" + downloadedLength + "-")
                    .addHeader("Accept-Encoding", "identity")
                    .url(downloadUrl)
                    .build();
            OkHttpClient client = new OkHttpClient();
            response = client.newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                if (response.code() != 206) {
                    // The server sent the whole body, so it is written from the start.
                    downloadedLength = 0;
                }
                is = response.body().byteStream();
                savedFile = new RandomAccessFile(targetFile, "rw");
                // Truncating to the offset drops any bytes past it, and drops the whole file when
                // the server ignored the range.
                savedFile.setLength(downloadedLength);
                savedFile.seek(downloadedLength);

                byte[] b = new byte[1024];
                int total = 0;
                int len;
                while ((len = is.read(b)) != -1) {
                    // Checked after each read, so a pause or cancel takes effect within one
                    // 1024-byte chunk.
                    if (cancelled) {
                        return CANCEL;
                    }else if (paused){
                        return PAUSED;
                    }else {
                        total += len;
                        savedFile.write(b, 0, len);
                        // 计算已经下载的百分比
                        int progress = (int)((total + downloadedLength) * 100/ totalLength);
                        publishProgress(progress);
                    }
                }
                response.body().close();
                return SUCCESS;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (savedFile != null) {
                    savedFile.close();
                }
                if (response != null) {
                    response.close();
                }
                // Runs after the stream and the file are closed, so a cancelled download's partial
                // file can be removed.
                if (cancelled && targetFile != null) {
                    targetFile.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached on an unsuccessful response or after any exception.
        return FAILED;
    }

    /**
     * 获取文件总长度
     */
    public final long fetchContentLength(String downloadUrl) throws IOException {
        // A plain GET whose response is closed after its declared length is read; any non-success
        // status yields 0.
        Request request = new Request.Builder().url(downloadUrl).addHeader("Accept-Encoding", "identity").build();
        OkHttpClient client = new OkHttpClient();
        Response r = client.newCall(request).execute();
        if (r != null && r.isSuccessful()) {
            long length = r.body().contentLength();
            r.close();
            return length;
        }
        if (r != null) {
            r.close();
        }
        return 0;
    }

    /**进度更新*/
    @Override
    public void onProgressUpdate(Integer... values) {
        int progress = values[0];
        AppUtils.log("","onProgress::::"+progress);
        if (progress > lastProgress){
            UpdateDialogListener updateListener = (UpdateDialogListener) this.listener;
            DownloadReporter reporter = updateListener.reporter;
            DownloadReporter.report(reporter, 2, progress);
            lastProgress = progress;
        }
    }

    /**下载结果*/
    @Override
    public void onPostExecute(Integer status) {
        switch (status) {
            case SUCCESS:
                //length判断长度
                if (totalLength != targetFile.length()){
                    if (null != this.listener) {
                        UpdateDialogListener updateListener = (UpdateDialogListener) this.listener;
                        DownloadReporter reporter = updateListener.reporter;
                        DownloadReporter.report(reporter, 6, null);
                    }
                    if (null != cacheBinding) {
                        FileCache fileCache = ((CacheHolder) cacheBinding).fileCache;
                        fileCache.deleteFile(fileCache.getFilePath());
                    }
                }else {
                    if (null != this.listener) {
                        UpdateDialogListener updateListener = (UpdateDialogListener) this.listener;
                        DownloadReporter reporter = updateListener.reporter;
                        DownloadReporter.report(reporter, 3, reporter.fileCache.getFilePath());
                    }
                }
                break;
            case FAILED:
                if (null != this.listener) {
                    UpdateDialogListener updateListener = (UpdateDialogListener) this.listener;
                    DownloadReporter reporter = updateListener.reporter;
                    DownloadReporter.report(reporter, 4, null);
                }
                break;
            case PAUSED:
                if (null != this.listener) {
                    UpdateDialogListener updateListener = (UpdateDialogListener) this.listener;
                    DownloadReporter reporter = updateListener.reporter;
                    DownloadReporter.report(reporter, 5, null);
                }
                break;
            // Reports the same code as a pause, but a cancel also deletes the cached file, while a
            // pause leaves it for resuming.
            case CANCEL:
                if (null != this.listener) {
                    UpdateDialogListener updateListener = (UpdateDialogListener) this.listener;
                    DownloadReporter reporter = updateListener.reporter;
                    DownloadReporter.report(reporter, 5, null);
                }
                if (null != cacheBinding) {
                    FileCache fileCache = ((CacheHolder) cacheBinding).fileCache;
                    fileCache.deleteFile(fileCache.getFilePath());
                }
                break;
        }

        // Whatever the status, the cache stops referencing this finished task.
        if (null != cacheBinding) {
            FileCache fileCache = ((CacheHolder) cacheBinding).fileCache;
            fileCache.downloadTask = null;
        }
    }

    /**
     * CacheHolder implements this, and it is the type the binding is cast to.
     */
    public interface CacheBinding {
    }

    // 下载状态值
    public static final int SUCCESS = 0;
    public static final int FAILED = 1;
    public static final int PAUSED = 2;
    public static final int CANCEL = 3;
}
