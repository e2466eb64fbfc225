/*
 * Subclass of Gson's TypeToken that fixes LoginInfo as the captured generic type, so Gson can read
 * JSON into LoginInfo.
 */
package app.ui.listener;

import com.google.gson.reflect.TypeToken;
import com.lanbefen.consignor.mvp.model.enty.LoginInfo;

/**
 * LoginInfo的TypeToken
 */
public class LoginInfoTypeToken extends TypeToken<LoginInfo> {
    
    public LoginInfoTypeToken(RegisterLoginCallback outer) {
    }
}
