/*
 * Wraps a FileCache so a DownloadTask can reach it through its cache binding.
 */
package app.download;

public class CacheHolder implements DownloadTask.CacheBinding {
    public final FileCache fileCache;

    public CacheHolder(FileCache fileCache) {
        this.fileCache = fileCache;
    }
}
