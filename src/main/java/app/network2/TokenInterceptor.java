/*
 * OkHttp interceptor that adds the stored token as the Authorization header to every request
 * except the login, register, SMS-code and reset-password URLs. Any token the server returns in a
 * token response header replaces the saved one. If no new token comes back and the status is 401
 * or 403, the first such case blanks the saved token, finishes all tracked activities and opens
 * the login screen.
 */
package app.network2;

import android.content.Intent;
import android.text.TextUtils;

import com.fenrario.common.application.CommonApplication;
import com.lanbefen.consignor.mvp.ui.activity.LoginActivityNew;

import app.prefs.ActivityStack;
import app.storage.UserPrefs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import app.storage.AppUtils;

public class TokenInterceptor implements Interceptor {
    // set once the login screen has been opened for an expired token
    public boolean flag = false;

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = UserPrefs.InstanceHolder.instance.getToken();
        String url = chain.request().url().toString();
        // Matching is by substring on the full URL, so any URL containing account/login anywhere
        // is also sent without the header.
        boolean needReplaceToken = !TextUtils.isEmpty(url) && !url.contains("account/login")
                && !url.contains("customer/register") && !url.contains("account/getSMSCode")
                && !url.contains("account/resetPwd");
        if (needReplaceToken) {
            Request.Builder builder = chain.request().newBuilder();
            // The token is sent as the raw header value, with no scheme prefix.
            builder.addHeader("Authorization", token);
            Response response = chain.proceed(builder.build());
            String newToken = response.headers().get("token");
            boolean tokenInvalid = false;
            // A non-empty token header always wins, so a 401 that carries a new token saves it and
            // is not treated as expired.
            if (TextUtils.isEmpty(newToken)) {
                switch (response.code()) {
                    case 403:
                    case 401:
                        tokenInvalid = true;
                }
            } else {
                UserPrefs.InstanceHolder.instance.setToken(newToken);
            }
            if (tokenInvalid) {
                AppUtils.log("", "=============>token过期0");
                // This method never clears the flag, so after the first redirect later expired
                // responses are returned without reopening login.
                if (!flag) {
                    flag = true;
                    UserPrefs prefs = UserPrefs.InstanceHolder.instance;
                    prefs.editor.putString("token", "");
                    prefs.editor.commit();
                    AppUtils.showToast("登录状态已失效，请重新登录");
                    AppUtils.log("", "=============>token过期1");
                    ActivityStack.getInstance().finishAll();
                    Intent intent = new Intent(CommonApplication.appContext, LoginActivityNew.class);
                    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                    // application context rather than from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    CommonApplication.appContext.startActivity(intent);
                    // The caller still receives the failed response after the redirect is started.
                    return response;
                }
            }
            return response;
        }
        return chain.proceed(chain.request());
    }
}
