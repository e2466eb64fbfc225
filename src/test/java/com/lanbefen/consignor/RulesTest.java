/*
 * Checks three pieces of app logic directly, without driving screens: how ProgressObserver turns a
 * failure into an ApiError.ApiException with a code and message, how TokenInterceptor sends,
 * renews and clears the token kept in the "userInfo" preferences, and what RegionData builds from
 * its region file. The observer and interceptor tests feed each object hand-made inputs and read
 * back what it produced. The token test resets the app's singletons before writing the preference,
 * so it starts from the state a fresh process would have.
 */
package com.lanbefen.consignor;

import android.content.Context;

import com.fenrario.common.entity.region.ProvinceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import app.network2.TokenInterceptor;
import app.region.RegionData;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import start.Harness;
import ui.progress.ApiError;
import ui.progress.ProgressObserver;
import ui.progress.ResultCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the jobs rest on: error mapping of requests, token handling, the region data built at start.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Builds a ProgressObserver whose callback only records the exception, calls its onError with
     * the given failure, and returns the first recorded exception. If the observer did not call
     * back during onError, get(0) throws IndexOutOfBoundsException and the test fails there.
     */
    private static ApiError.ApiException mapped(Throwable error) {
        List<ApiError.ApiException> out = new ArrayList<>();
        new ProgressObserver<Object>(RuntimeEnvironment.getApplication(), new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onError(ApiError.ApiException e) {
                out.add(e);
            }
        }, false, true).onError(error);
        return out.get(0);
    }

    @Test
    public void requestErrorsMapToTheAppsCodesAndMessages() {
        // Each call builds a new observer, so the cases do not share state; the expected codes and
        // messages are the app's own values, not HTTP statuses, except in the HttpException case.
        assertEquals(1006, mapped(new UnknownHostException()).code);
        assertEquals("请打开网络", mapped(new UnknownHostException()).message);
        assertEquals(1002, mapped(new ConnectException()).code);
        // Retrofit's Response.error accepts only codes of 400 or more; the 404 is wrapped in the
        // RxJava2 adapter's HttpException, and the mapped code must be that HTTP status itself.
        retrofit2.Response<Object> notFound = retrofit2.Response.error(404, ResponseBody.create(MediaType.parse("text/plain"), ""));
        ApiError.ApiException http = mapped(new com.jakewharton.retrofit2.adapter.rxjava2.HttpException(notFound));
        assertEquals(404, http.code);
        assertEquals("请求地址不存在", http.message);
        assertEquals(1000, mapped(new IllegalStateException("x")).code);
    }

    /**
     * Makes the server's reply: the given status, an empty JSON object as body, and a "token"
     * header only when token is non-null, which is how a test stands for a renewed token.
     */
    private static Response answer(Request request, int code, String token) {
        Response.Builder builder = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(ResponseBody.create(MediaType.parse("application/json"), "{}"));
        if (token != null) builder.header("token", token);
        return builder.build();
    }

    /**
     * Runs the interceptor once against a hand-built Chain. proceed records the request the
     * interceptor actually sends, after it has added or left out headers, and answers it with
     * answer(); connection and call return null and the timeout methods return this Chain
     * unchanged.
     */
    private static Response intercept(TokenInterceptor interceptor, String url, int code, String token, List<Request> sent) throws IOException {
        Request request = new Request.Builder().url(url).build();
        return interceptor.intercept(new Interceptor.Chain() {
            public Request request() { return request; }
            public Response proceed(Request r) { sent.add(r); return answer(r, code, token); }
            public okhttp3.Connection connection() { return null; }
            public okhttp3.Call call() { return null; }
            public int connectTimeoutMillis() { return 0; }
            public Interceptor.Chain withConnectTimeout(int t, java.util.concurrent.TimeUnit u) { return this; }
            public int readTimeoutMillis() { return 0; }
            public Interceptor.Chain withReadTimeout(int t, java.util.concurrent.TimeUnit u) { return this; }
            public int writeTimeoutMillis() { return 0; }
            public Interceptor.Chain withWriteTimeout(int t, java.util.concurrent.TimeUnit u) { return this; }
        });
    }

    @Test
    public void tokenIsSentStoredWhenRenewedAndClearedOnceWhenExpired() throws IOException {
        // Singletons are reset before the preference is written, so no prefs object from an
        // earlier test is still in use.
        Harness.resetSingletons();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().putString("token", "old").commit();
        TokenInterceptor interceptor = new TokenInterceptor();
        List<Request> sent = new ArrayList<>();

        // The login path must go out with no Authorization header, while the info path carries the
        // stored token; the "token" header in the reply then replaces the stored value.
        intercept(interceptor, "http://127.0.0.1/picustomer/account/login", 200, null, sent);
        assertNull(sent.get(0).header("Authorization"));

        intercept(interceptor, "http://127.0.0.1/picustomer/account/info", 200, "new", sent);
        assertEquals("old", sent.get(1).header("Authorization"));
        assertEquals("new", app.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("token", ""));

        // A 401 empties the stored token, sets flag and starts LoginActivityNew; the second 401
        // must start nothing, so the login screen is opened once while flag stays set.
        intercept(interceptor, "http://127.0.0.1/picustomer/account/info", 401, null, sent);
        assertEquals("", app.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("token", "x"));
        assertTrue(interceptor.flag);
        assertEquals("com.lanbefen.consignor.mvp.ui.activity.LoginActivityNew",
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        intercept(interceptor, "http://127.0.0.1/picustomer/account/info", 401, null, sent);
        assertNull(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void regionFileBecomesProvincesCitiesAndAreasWithTheirExtraChoices() {
        // The holder's instance is read directly; sourceProvinces keeps the file's order, so index
        // 0 is the first province and area index 1 of its first city is checked by name.
        RegionData data = RegionData.RegionDataHolder.instance;
        ProvinceInfo beijing = data.sourceProvinces.get(0);
        assertEquals("北京市", beijing.name);
        assertEquals("朝阳区", beijing.cityList.get(0).areaList.get(1).name);

        // fillRegions(1) puts an extra whole-country entry first in provinces, and cities has one
        // entry fewer, so that extra province carries no city list.
        assertTrue(data.fillRegions(1));
        assertEquals("全国", data.provinces.get(0).name);
        assertEquals(data.provinces.size() - 1, data.cities.size());

        // With mode 2 the first city of province 0 is an extra whole-province choice whose single
        // area has an empty name, and the real cities follow it from index 1.
        assertTrue(data.fillRegions(2));
        assertEquals("全省", data.getCity(0, 0).name);
        assertEquals("", data.getArea(0, 0, 0).name);
        assertFalse(data.getCity(0, 1).name.equals("全省"));
    }
}
