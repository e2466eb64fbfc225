/*
 * Loads the detail rows of an HeDanDetailActivity. A 20000 reply with a non-empty list replaces
 * activity.details in place and shows the rows. An empty or null list, another code, or an error
 * calls showEmpty; the last two also show a toast.
 */
package app.ui.listener;

import app.storage.AppUtils;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.HeDanDetailActivity;

import java.util.List;

public class HeDanDetailLoadCallback implements ResultCallback {

    public final HeDanDetailActivity activity;

    public HeDanDetailLoadCallback(HeDanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        CommonResponse data = (CommonResponse) response;
        if (data.getCode() == 20000) {
            List items = (List) data.getData();
            if(items != null && items.size() > 0){
                // Clearing before addAll keeps details equal to the latest reply, and
                // HeDanDeleteCallback later indexes into it by position. On an empty reply the old
                // rows stay in details.
                activity.details.clear();
                activity.details.addAll(items);
                activity.showDetails(items);
            }else{
                activity.showEmpty();
            }
        } else {
            activity.showEmpty();
            AppUtils.showToast(data.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {
        AppUtils.showToast(exception.message);
        activity.showEmpty();
    }
}
