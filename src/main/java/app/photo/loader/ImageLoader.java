/*
 * Contract for loading an image from a url into an ImageView, with variants that choose the
 * placeholder or whether results are cached.
 */
package app.photo.loader;

import android.widget.ImageView;

/**
 * 图片加载统一接口
 */
public interface ImageLoader {
    void load(ImageView imageView, String url);

    void loadWithPlaceholder(ImageView imageView, String url, int res);

    void loadWithCacheOption(ImageView imageView, String url, boolean cacheResult);

    /**
     * 直接按url加载图片
     *
     * @param url       请求的url
     */
    void loadPreview(ImageView imageView, String url, boolean cacheResult);
}
