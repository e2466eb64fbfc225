/*
 * Stand-in for the Tencent captcha SDK (com.tencent.captchasdk), which no registry serves and
 * whose check runs on Tencent's web service: a plain dialog. Confirming reports ret=0 with a fresh
 * ticket and randstr, as the SDK does after a passed check; cancelling reports ret=2 (closed by
 * the user).
 */
package com.tencent.captchasdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class TCaptchaDialog extends AlertDialog {

    private final String appId;
    private final TCaptchaVerifyListener listener;
    private boolean reported;

    public TCaptchaDialog(Context context, String appId, TCaptchaVerifyListener listener, String jsonString) {
        super(context);
        this.appId = appId;
        this.listener = listener;
        setTitle("安全验证");
        setMessage("请点击“验证”完成安全验证");
        setButton(DialogInterface.BUTTON_POSITIVE, "验证", (d, which) -> report(0));
        setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (d, which) -> report(2));
        setOnCancelListener(d -> report(2));
    }

    private void report(int ret) {
        if (reported) return;
        reported = true;
        JSONObject result = new JSONObject();
        try {
            result.put("ret", ret);
            result.put("appid", appId);
            if (ret == 0) {
                result.put("ticket", "t03" + UUID.randomUUID().toString().replace("-", ""));
                result.put("randstr", "@" + UUID.randomUUID().toString().substring(0, 8));
            }
        } catch (JSONException ignored) {
        }
        if (listener != null) listener.onVerifyCallback(result);
    }
}
