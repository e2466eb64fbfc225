/*
 * Fills the CarrierView attached to CarrierPresenterImpl from a paged list reply. On code 20000
 * the view first gets the current page and the page count, then either the records or an empty
 * state. Other codes and transport errors go to showMessage. Nothing happens when no view is
 * attached.
 */
package app.consignor.presenter;

import app.consignor.contract.CarrierView;
import app.resource.BaseView;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import com.fenrario.common.CommonResponse;
import com.fenrario.common.entity.CommonDataListInfo;

import java.util.List;

public class DriverCallback implements ResultCallback {

    public final CarrierPresenterImpl view;

    public DriverCallback(CarrierPresenterImpl carrierPresenter){
        this.view = carrierPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse<CommonDataListInfo> res = (CommonResponse<CommonDataListInfo>) data;
        // Because CarrierView adds nothing, setPageInfo, showItems, showEmpty and showMessage all
        // come from LoadingView.
        if (view.view != null) {
            if(res.getCode() == 20000) {
                CommonDataListInfo consignorInfoCommonDataListInfo = res.getData();
                // A success reply with null data updates nothing at all, not even the empty state.
                if (consignorInfoCommonDataListInfo != null) {
                    // Page info is set before the records are checked, so an empty page still
                    // updates current and pages.
                    view.view.setPageInfo(consignorInfoCommonDataListInfo.current, consignorInfoCommonDataListInfo.pages);
                    List list = consignorInfoCommonDataListInfo.records;
                    // Null and zero-size records both lead to showEmpty; one or more records go to
                    // showItems unchanged.
                    if (list != null && list.size() > 0) {
                        view.view.showItems(list);
                    } else {
                        view.view.showEmpty();
                    }
                }
            } else {
                view.view.showMessage(res.getMsg());
            }
        }
    }

    @Override
    public void onError(ApiError.ApiException data) {
        BaseView baseView = view.view;
        if(baseView != null){
            ((CarrierView) baseView).showMessage(data.message);
        }
    }
}
