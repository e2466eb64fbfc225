/*
 * Process-wide entry point for image loading. It forwards every call unchanged to the ImageLoader
 * held in loader, which defaults to the Glide implementation and can be replaced to switch the
 * loader for all callers.
 */
package app.photo.loader;

import android.widget.ImageView;

import app.photo.loader.glide.GlideImageLoader;

/**
 * 图片加载管理类，调用转交给具体的图片加载实现
 */
public class ImageLoaderManager implements ImageLoader {
    public volatile static ImageLoaderManager instance;

    /**
     * 具体的图片加载实现
     */
    public ImageLoader loader = new GlideImageLoader();

    /**
     * Double-checked locking: the volatile field lets the first, unsynchronized check see a fully
     * built instance, and the second check inside the lock stops two threads from each creating
     * one.
     */
    public static ImageLoaderManager getInstance() {
        if (instance == null) {
            synchronized (ImageLoaderManager.class) {
                //双重判断
                if (instance == null) {
                    instance = new ImageLoaderManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadPreview(ImageView imageView, String url, boolean cacheResult) {
        loader.loadPreview(imageView, url, cacheResult);
    }

    @Override
    public void load(ImageView imageView, String url) {
        loader.load(imageView, url);
    }

    @Override
    public void loadWithCacheOption(ImageView imageView, String url, boolean cacheResult) {
        loader.loadWithCacheOption(imageView, url, cacheResult);
    }

    @Override
    public void loadWithPlaceholder(ImageView imageView, String url, int res) {
        loader.loadWithPlaceholder(imageView, url, res);
    }
}
