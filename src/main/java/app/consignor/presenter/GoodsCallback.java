/*
 * Fills the DriverView attached to DriverPresenterImpl from a paged GoodsInfo list reply. On code
 * 20000 it sets the page info and then shows the records or an empty state. Other codes and
 * transport errors go to showMessage. Nothing happens when no view is attached.
 */
package app.consignor.presenter;

import app.consignor.contract.DriverView;
import app.resource.BaseView;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import com.fenrario.common.CommonResponse;
import com.fenrario.common.entity.CommonDataListInfo;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;

import java.util.List;

public class GoodsCallback implements ResultCallback {

    public final DriverPresenterImpl view;

    public GoodsCallback(DriverPresenterImpl driverPresenter){
        this.view = driverPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse<CommonDataListInfo> res = (CommonResponse<CommonDataListInfo>) data;
        if (view.view != null) {
            if(res.getCode() == 20000) {
                // A null page object skips every view call, including setPageInfo and showEmpty.
                CommonDataListInfo<GoodsInfo> consignorInfoCommonDataListInfo = res.getData();
                if (consignorInfoCommonDataListInfo != null) {
                    // Set before the records are checked, so an empty page still updates the
                    // current page and the page count.
                    view.view.setPageInfo(consignorInfoCommonDataListInfo.current, consignorInfoCommonDataListInfo.pages);
                    List<GoodsInfo> list = consignorInfoCommonDataListInfo.records;
                    // One or more records go to showItems; null or zero-size records call
                    // showEmpty.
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
            ((DriverView) baseView).showMessage(data.message);
        }
    }
}
