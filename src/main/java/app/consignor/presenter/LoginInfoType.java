/*
 * Gson TypeToken subclass that captures LoginInfo as a runtime Type.
 */
package app.consignor.presenter;

import com.google.gson.reflect.TypeToken;
import com.lanbefen.consignor.mvp.model.enty.LoginInfo;

public class LoginInfoType extends TypeToken<LoginInfo>{

}
