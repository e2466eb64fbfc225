/*
 * View that shows a ConsignorInfo and takes a success callback; CarrierCallback and
 * ConsignorCallback drive it.
 */
package app.consignor.contract;

import app.resource.BaseView;

import com.lanbefen.consignor.mvp.model.enty.ConsignorInfo;

/**
 * 类描述：显示货主信息页面
 */

public interface ConsignorView extends BaseView {

    void showConsignorInfo(ConsignorInfo info);

    void onSuccess();
}
