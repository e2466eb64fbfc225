/*
 * Signs each request. It collects the GET query parameters or a POST length, adds terminal and
 * appid, signs the map with AppUtils.sign, and adds the result and other headers before
 * proceeding.
 */
package app.network;

import android.text.TextUtils;


import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import app.storage.AppUtils;

public class BackupSignatureInterceptor implements Interceptor {

    public final BackupApiManager manager;

    public final String platform;

    public BackupSignatureInterceptor(BackupApiManager manager, String platform) {
        this.manager = manager;
        this.platform = platform;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        AppUtils.log("CommonConfig----requestUrl", chain.request().url().toString());
        String terminal = "android(" + platform + "";

        HashMap<String, String> params = new HashMap<>();
        String method = chain.request().method();
        if (method.equals("GET")) {
            for (String query : chain.request().url().queryParameterNames()) {
                // A name repeated in the query adds only its first value, and a query name of
                // terminal or appid is overwritten below.
                params.put(query, chain.request().url().queryParameter(query));
            }
        } else if (method.equals("POST")) {
            // Any URL containing "picture", such as PictureApi's multipart upload, signs a length
            // of 0; other POSTs sign the body length, which is -1 when OkHttp does not know it.
            String url = chain.request().url().toString();
            // 图片上传请求的签名长度固定为0
            if (!TextUtils.isEmpty(url) && url.contains("picture")) {
                params.put("length", "0");
            } else {
                params.put("length", String.valueOf(chain.request().body().contentLength()));

            }
        }
        // Methods other than GET and POST reach here with an empty map, so only terminal and appid
        // are signed.
        params.put("terminal", terminal);
        params.put("appid", "");

        String signature = AppUtils.sign(params, "");
        Request request = chain.request().newBuilder()
                .addHeader("terminal", terminal)
                .addHeader("appid", "")
                .addHeader("signature", signature)
                .addHeader("Content-Type", "application/json;")
                .build();
        return chain.proceed(request);
    }
}
