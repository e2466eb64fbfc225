package app.photo.loader.glide;

import android.text.TextUtils;
import android.widget.ImageView;

import d.w.s;

import g.e.a.b;
import g.e.a.j_2;
import g.e.a.n.n.k_2;
import g.e.a.n.o.g_2;

import app.resource.DrawableRes;
import app.network.ApiManager;
import app.prefs.UserPrefs;
import app.photo.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GlideImageLoader implements ImageLoader {
    @Override
    public void load(ImageView imageView, String url) {
        // Always caches, and goes through the base-URL prefix and the Authorization header.
        loadWithCacheOption(imageView, url, true);
    }

    /**
     * @param url       请求的url
     */
    @Override
    public void loadPreview(ImageView imageView, String url, boolean cacheResult) {
        // url is used exactly as given, with no base prefix and no auth header. A null or empty
        // url starts no request.
        if (!TextUtils.isEmpty(url)) {
            s.d("", url);

            // 请求配置（选择是否使用缓存）
            k_2 strategy = cacheResult ? k_2.a_4 : k_2.b;
            b.b(imageView.getContext())
                    .a(url)
                    .a(!cacheResult)
                    .a(strategy)
                    .b(DrawableRes.icon_image_loading)
                    .a(imageView);
        }
    }

    @Override
    public void loadWithCacheOption(ImageView imageView, String url, boolean cacheResult) {
        // 请求配置（选择是否使用缓存）
        k_2 strategy = k_2.b;
        if (cacheResult) {
            strategy = k_2.a_4;
        }
        // 请求地址
        String mUrl = ApiManager.getInstance().config.baseUrl + url;
        // 构建Glide
        j_2 requestManager = b.b(imageView.getContext());
        // The token is read on every call, so a new login applies to the next load. With no stored
        // token, an empty header value is sent.
        String token = UserPrefs.UserPrefsHolder.instance.preferences.getString("token", "");

        // 添加 Authorization 请求头
        g.e.a.n.o.j_2.a headersBuilder = new g.e.a.n.o.j_2.a();
        g.e.a.n.o.j_2.b tokenHeader = new g.e.a.n.o.j_2.b(token);
        headersBuilder.a();
        // The token goes into the list stored under "Authorization", which is created first when
        // absent.
        List<g.e.a.n.o.i_2> factories = headersBuilder.b.get("Authorization");
        if (factories == null) {
            factories = new ArrayList<>();
            headersBuilder.b.put("Authorization", factories);
        }
        factories.add(tokenHeader);
        headersBuilder.a = true;
        Map<String, List<g.e.a.n.o.i_2>> headerMap = headersBuilder.b;
        g.e.a.n.o.j_2 headers = new g.e.a.n.o.j_2(headerMap);

        requestManager.a(new g_2(mUrl, headers))
                .a(!cacheResult)
                .a(strategy)
                .b(DrawableRes.icon_image_loading)
                .a(imageView);
    }

    @Override
    public void loadWithPlaceholder(ImageView imageView, String url, int res) {
        if (!TextUtils.isEmpty(url)) {
            // Uses the caller's placeholder and the url as given, with no auth header. A null or
            // empty url starts no request.
            b.b(imageView.getContext()).a(url).a(k_2.a_4).b(res).a(imageView);
        }
    }
}
