/*
 * Process-wide holder of the download cache directory, the current file name and the running
 * DownloadTask; getFilePath joins directory and name, and deleteFile removes a file by path.
 */
package app.download;

import android.content.Context;

import app.storage.AppUtils;

import java.io.File;

/**
 * 文件缓存
 */
public class FileCache {

    public static volatile FileCache instance;

    public String cacheDir;
    public String fileName;

    public DownloadTask downloadTask;

    public FileCache(){
        cacheDir = AppStorage.getExternalDir();
    }

    /**
     * Stores the context on every call, because the constructor reads the external directory
     * through it; double-checked locking on the volatile field builds one instance.
     */
    public static FileCache getInstance(Context context) {
        AppStorage.appContext = context;

        if (instance == null) {
            synchronized (FileCache.class) {
                if (instance == null) {
                    instance = new FileCache();
                }
            }
        }

        return instance;
    }

    public void deleteFile(String filePath) {
        if (AppUtils.isEmpty(filePath)) {
            return;
        }

        //清除临时文件
        if (!AppUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Null when either part is empty; for example, directory /x and name f give /x/f.
     */
    public String getFilePath() {
        if (AppUtils.isEmpty(cacheDir) || AppUtils.isEmpty(fileName)) {
            return null;
        }
        return cacheDir + "/" + fileName;
    }
}
