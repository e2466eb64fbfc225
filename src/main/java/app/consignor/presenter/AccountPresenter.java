/*
 * Presenter that sends a login request through AccountModel and turns the reply into calls on the
 * view it inherits from LoginPresenter. loadDrivers passes the parameters, the progress flag and
 * the view's lifecycle binding to loginModel, together with an anonymous callback. A reply with
 * code 20000 is parsed into LoginInfo and passed to showLoginInfo. Any other code, or an error,
 * shows a toast. The view is read again when the reply arrives, so a view cleared in the meantime
 * gets no calls.
 */
package app.consignor.presenter;

import android.content.Context;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.consignor.contract.LoginPresenter;
import app.consignor.contract.LoginView;
import app.storage.AppUtils;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.AccountModel;
import com.lanbefen.consignor.mvp.model.AuthCodeModel;
import com.lanbefen.consignor.mvp.model.enty.LoginInfo;

import java.lang.reflect.Type;
import java.util.Map;

public class AccountPresenter extends LoginPresenter {

    public AccountModel accountModel;

    public AuthCodeModel authCodeModel;
    public Context context;

    public AccountPresenter(Context context) {
        this.accountModel = new AccountModel<>();
        this.authCodeModel = new AuthCodeModel<>();
        this.context = context;
    }

    @Override
    public void loadDrivers(final Map<String, String> params, final boolean showProgress) {
        // view.bindLifecycle() runs before any null check, so loadDrivers needs an attached view;
        // only the reply handlers guard against a cleared one.
        accountModel.loginModel(context, params, showProgress, view.bindLifecycle(), new ResultCallback() {

            @Override
            public void onSuccess(Object response) {
                CommonResponse data = (CommonResponse) response;
                if (view != null) {
                    if(data.getCode() == 20000){
                        Type type = new LoginInfoType().getType();
                        // The payload is turned back into a string and parsed against the
                        // LoginInfoType type, so its string form must be parseable as LoginInfo.
                        LoginInfo loginInfo = (LoginInfo) AppUtils.fromJson2(data.getData().toString(),type);
                        view.showLoginInfo(loginInfo);
                    }else{
                        view.showToast(data.getMsg());
                    }
                }
            }

            @Override
            public void onError(ApiError.ApiException exception) {
                if (view != null) {
                    view.showToast(exception.message);
                }
            }
        });
    }
}
