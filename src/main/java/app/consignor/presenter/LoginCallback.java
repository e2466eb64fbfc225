/*
 * Handles the reply to a login request for an AccountPresenter and reads the presenter's view at
 * reply time. Code 20000 calls onLoginSuccess, any other code toasts the server message, and an
 * error toasts the exception message. Nothing happens while the view is null.
 */
package app.consignor.presenter;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.consignor.contract.LoginView;
import com.fenrario.common.CommonResponse;

public class LoginCallback implements ResultCallback {

    public final AccountPresenter presenter;

    public LoginCallback(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        CommonResponse data = (CommonResponse) response;
        if (presenter.view != null) {
            if (data.getCode() == 20000) {
                presenter.view.onLoginSuccess();
            } else {
                presenter.view.showToast(data.getMsg());
            }
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {
        if (presenter.view != null) {
            presenter.view.showToast(exception.message);
        }
    }
}
