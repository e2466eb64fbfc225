/*
 * Stand-in for the Tencent captcha SDK (com.tencent.captchasdk), which no registry serves: the
 * callback that receives the verification result as JSON (ret, ticket, randstr, appid).
 */
package com.tencent.captchasdk;

import org.json.JSONObject;

public interface TCaptchaVerifyListener {

    void onVerifyCallback(JSONObject jsonObject);
}
