/*
 * Handles the browse-log list reply. When the screen is still alive and the code is 20000, a
 * missing or empty record list shows the empty state. Otherwise paging is set to page 1 of 1 and
 * the records go to appendRecords. Other codes show the server message, and request errors show
 * the exception message.
 */
package app.ui.listener;

import app.storage.AppUtils;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.TongHuaLogBean;
import com.lanbefen.consignor.mvp.ui.activity.LiuLanLogActivity;

import java.util.List;

public class LiuLanLogCallback implements ResultCallback {
    public final LiuLanLogActivity activity;

    public LiuLanLogCallback(LiuLanLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        CommonResponse commonResponse = (CommonResponse) object;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (commonResponse.getCode() == 20000) {
            TongHuaLogBean resultInfo = (TongHuaLogBean) commonResponse.getData();
            // getRecords() is called with no null check on the payload, so data must be present
            // whenever the code is 20000.
            List<TongHuaLogBean.RecordsDTO> logList = resultInfo.getRecords();
            if (logList == null || logList.size() <= 0) {
                activity.showEmpty();
                return;
            }
            // Both fields are set to 1, so after this reply the activity holds a single page of
            // records.
            activity.currentPage = 1;
            activity.totalPages = 1;
            if (logList.size() > 0) {
                activity.appendRecords(logList);
            } else {
                activity.showEmpty();
            }
        } else {
            AppUtils.showToast(commonResponse.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
