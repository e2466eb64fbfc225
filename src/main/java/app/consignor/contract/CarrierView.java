package app.consignor.contract;

import app.resource.LoadingView;

/**
 * 类描述：显示承运人页面
 */

public interface CarrierView extends LoadingView {

}
