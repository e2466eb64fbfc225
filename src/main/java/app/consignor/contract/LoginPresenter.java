/*
 * Abstract presenter bound to LoginView; its one request method takes a parameter map and a
 * progress flag.
 */
package app.consignor.contract;

import app.resource.BasePresenter;

import java.util.Map;

/**
 * 类描述：货主登录交互请求接口
 */
public abstract class LoginPresenter extends BasePresenter<LoginView> {
    public abstract void loadDrivers(Map<String, String> params, boolean needProgress);

}
