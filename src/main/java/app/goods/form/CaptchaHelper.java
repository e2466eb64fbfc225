/*
 * Opens a TCaptchaDialog and passes a successful verification to a CaptchaCallback. With the
 * phone-number constructor, show() first requires a non-empty number that
 * SearchKeyValidator.isMobile accepts, and otherwise shows a toast and opens nothing; the
 * one-argument constructor skips these checks. The verify listener parses the returned JSON into a
 * CaptchaInfo and notifies the callback stored by the latest show().
 */
package app.goods.form;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanbefen.consignor.mvp.model.enty.CaptchaInfo;



import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.net.URLEncoder;

import org.json.JSONObject;
import app.resource.util.SearchKeyValidator;
import app.storage.AppUtils;

/**
 * 验证码帮助类,主要是封装一下验证码提交回来的数据
 */

public class CaptchaHelper {
    public String phoneNumber;
    public final TCaptchaVerifyListener captchaListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            CaptchaInfo info = (CaptchaInfo) AppUtils.fromJson2(jsonObject.toString(), new TypeToken<CaptchaInfo>() {
            }.getType());
            // A non-zero ret is dropped without calling the callback.
            if (info.ret == 0) {
                callback.onCaptchaResult(info);
            }
        }
    };
    public final boolean phoneRequired;
    public final Context context;
    public CaptchaCallback callback;
    public TCaptchaDialog captchaDialog;

    public CaptchaHelper(Context context, String phoneNumber) {
        this.phoneRequired = true;
        this.context = context;
        this.phoneNumber = phoneNumber;
    }

    public CaptchaHelper(Context context) {
        this.phoneRequired = false;
        this.context = context;
    }

    public void show(CaptchaCallback callback) {
        // The callback is stored before the phone checks, so a rejected call still replaces the
        // earlier callback.
        this.callback = callback;
        if (phoneRequired) {
            if (TextUtils.isEmpty(phoneNumber)) {
                AppUtils.showToast("请输入手机号");
                return;
            } else if (!SearchKeyValidator.isMobile(phoneNumber)) {
                AppUtils.showToast("请输入正确的手机号");
                return;
            }
        }
        JSONObject json = new JSONObject();
        try {
            json.put("uin", Integer.parseInt("000000000"));
            // The JSON is URL-encoded as UTF-8 before it is handed to the dialog.
            String str = URLEncoder.encode(json.toString(), "utf-8");
            captchaDialog = new TCaptchaDialog(context, "YOUR_CAPTCHA_APP_ID", captchaListener, str);
            captchaDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface CaptchaCallback {
        void onCaptchaResult(CaptchaInfo captchaInfo);
    }
}
