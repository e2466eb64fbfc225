/*
 * Loads images with Glide in three request styles. The first is authenticated: it prefixes the API
 * base url and sends the stored token. The second loads a plain url as a preview, and the third
 * loads a plain url with a placeholder the caller chooses. load is shorthand for the authenticated
 * style with caching on.
 */
package app.photo.loader.glide;

import android.text.TextUtils;
import android.widget.ImageView;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import app.resource.DrawableRes;
import app.network.ApiManager;
import app.storage.UserPrefs;
import app.photo.loader.ImageLoader;

import app.storage.AppUtils;

public class GlideImageLoader implements ImageLoader {
    @Override
    public void load(ImageView imageView, String url) {
        loadWithCacheOption(imageView, url, true);
    }

    /**
     * @param url       请求的url
     */
    @Override
    public void loadPreview(ImageView imageView, String url, boolean cacheResult) {
        // A null or empty url is ignored, and the view keeps whatever it already shows.
        if (!TextUtils.isEmpty(url)) {
            AppUtils.log("", url);

            // 请求配置（选择是否使用缓存）
            DiskCacheStrategy strategy = cacheResult ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE;
            Glide.with(imageView.getContext())
                    .load(url)
                    .skipMemoryCache(!cacheResult)
                    .diskCacheStrategy(strategy)
                    .placeholder(DrawableRes.icon_image_loading)
                    .into(imageView);
        }
    }

    @Override
    public void loadWithCacheOption(ImageView imageView, String url, boolean cacheResult) {
        // 请求配置（选择是否使用缓存）
        DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
        if (cacheResult) {
            strategy = DiskCacheStrategy.ALL;
        }
        // 请求地址
        String mUrl = ApiManager.getInstance().service.baseUrl + url;
        // 构建Glide
        RequestManager requestManager = Glide.with(imageView.getContext());
        // A missing token falls back to an empty string, which is still sent as the Authorization
        // header.
        String token = UserPrefs.InstanceHolder.instance.preferences.getString("token", "");

        // 添加 Authorization 请求头
        LazyHeaders headers = new LazyHeaders.Builder().addHeader("Authorization", token).build();

        requestManager.load(new GlideUrl(mUrl, headers))
                .skipMemoryCache(!cacheResult)
                .diskCacheStrategy(strategy)
                .placeholder(DrawableRes.icon_image_loading)
                .into(imageView);
    }

    @Override
    public void loadWithPlaceholder(ImageView imageView, String url, int res) {
        if (!TextUtils.isEmpty(url)) {
            // Always caches on disk and uses the caller's placeholder resource instead of the
            // shared loading icon.
            Glide.with(imageView.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(res).into(imageView);
        }
    }
}
