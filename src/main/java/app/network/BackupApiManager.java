/*
 * Keeps a single BackupApiManager, whose service field holds a RequestConfig, alongside a Retrofit
 * instance and an OkHttp cache interceptor. The interceptor reads connectivity before sending, to
 * steer an offline request, and again on the response, to set its Cache-Control.
 */
package app.network;

import android.text.TextUtils;


import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import com.fenrario.common.application.CommonApplication;
import app.storage.AppUtils;

public class BackupApiManager {

    public static volatile BackupApiManager instance;

    public static BackupApiManager getInstance() {
        // The null check runs again inside the lock, so two threads racing here still create only
        // one instance.
        if (instance == null) {
            synchronized (BackupApiManager.class) {
                if (instance == null) {
                    instance = new BackupApiManager();
                }
            }
        }
        return instance;
    }

    public RequestConfig service;

    public Retrofit retrofit;

    public final Interceptor cacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String cacheControl = request.cacheControl().toString();

            if (!AppUtils.isNetworkAvailable(CommonApplication.appContext)) {
                request = request.newBuilder()
                        .cacheControl(TextUtils.isEmpty(cacheControl) ? CacheControl.FORCE_NETWORK : CacheControl.FORCE_CACHE)
                        .build();
            }

            Response response = chain.proceed(request);
            if (AppUtils.isNetworkAvailable(CommonApplication.appContext)) {
                return response.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", cacheControl)
                        .build();
            } else {
                // Offline, 60 * 60 * 24 * 2 allows cached data up to 172800 seconds, two days,
                // stale.
                return response.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 2)
                        .build();
            }
        }
    };

}
