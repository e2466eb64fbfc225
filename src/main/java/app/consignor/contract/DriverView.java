package app.consignor.contract;

import app.resource.LoadingView;

/**
 * 类描述：显示交易货源页面
 */

public interface DriverView extends LoadingView {

}
