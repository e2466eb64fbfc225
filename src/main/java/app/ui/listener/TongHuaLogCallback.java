/*
 * Handles the paged record-list reply for TongHuaLogActivity, which is a CommonDataListActivity.
 * The reply is dropped when the activity is finishing or destroyed. On code 20000 a non-empty
 * record list sets paging to page 1 of 1 and is added through appendRecords, while a null or empty
 * list shows the empty state. Other codes and transport errors only show a toast.
 */
package app.ui.listener;

import com.fenrario.common.CommonDataListActivity;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.TongHuaLogBean;
import com.lanbefen.consignor.mvp.ui.activity.TongHuaLogActivity;

import java.util.List;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class TongHuaLogCallback implements ResultCallback {


    private final TongHuaLogActivity activity;

    public TongHuaLogCallback(TongHuaLogActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(Object data) {
        CommonResponse response = (CommonResponse) data;
        // The lifecycle check comes before the code check, so a late reply never touches the views
        // of an activity that is closing.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (response.getCode() == 20000) {
            TongHuaLogBean data1 = (TongHuaLogBean) response.getData();
            List<TongHuaLogBean.RecordsDTO> records = data1.getRecords();
            if (records != null && records.size() > 0) {
                CommonDataListActivity listActivity = activity;
                // Paging is set to a single page, so this reply is taken as the whole list.
                listActivity.currentPage = 1;
                listActivity.totalPages = 1;
                if (records.size() > 0) {
                    activity.appendRecords(records);
                } else {
                    activity.showEmpty();
                }
            } else {
                activity.showEmpty();
            }
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {
        AppUtils.showToast(exception.message);
    }
}
