/*
 * Turns a server reply into a ConsignorInfo for the view attached to ConsignorPresenterImpl. On
 * code 20000 the payload is converted to a typed object and shown, and a failed conversion shows a
 * fixed failure toast. Other codes and transport errors show a message. Nothing happens when no
 * view is attached.
 */
package app.consignor.presenter;

import app.consignor.contract.ConsignorView;
import app.resource.BaseView;
import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.ConsignorInfo;

public class ConsignorCallback implements ResultCallback {

    public final ConsignorPresenterImpl view;

    public ConsignorCallback(ConsignorPresenterImpl consignorPresenter){
        this.view = consignorPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse<ConsignorInfo> res = (CommonResponse<ConsignorInfo>) data;
        if (view.view != null) {
            if(res.getCode() == 20000) {
                // Serialises the payload and parses it back with the ConsignorInfoType token,
                // which turns whatever getData returned into a ConsignorInfo.
                String tempJson = AppUtils.toJson2(res.getData());
                ConsignorInfo consignorInfo = AppUtils.fromJson2(tempJson, new ConsignorInfoType().getType());
                // A null parse result, for example from a null payload, gives the fixed toast
                // instead of calling showConsignorInfo.
                if (consignorInfo != null){
                    view.view.showConsignorInfo(consignorInfo);
                }else {
                    view.view.showToast("获取信息失败");
                }
            } else {
                view.view.showToast(res.getMsg());
            }
        }
    }

    @Override
    public void onError(ApiError.ApiException data) {
        BaseView baseView = view.view;
        if(baseView != null){
            ((ConsignorView) baseView).showToast(data.message);
        }
    }
}
