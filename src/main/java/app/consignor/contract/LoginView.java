/*
 * View for login: it receives a LoginInfo to display and a separate call once login succeeds.
 */
package app.consignor.contract;

import app.resource.BaseView;

import com.lanbefen.consignor.mvp.model.enty.LoginInfo;

/**
 * 类描述：货主登录交互响应接口
 */
public interface LoginView extends BaseView {

    /***
     * 显示登录信息
     * @param loginInfo
     */
    void showLoginInfo(LoginInfo loginInfo);

    void onLoginSuccess();

}
