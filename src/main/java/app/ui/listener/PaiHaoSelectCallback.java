/*
 * Handles a list reply for PaiHaoSelectActivity, passing the data to showData only when the code
 * is 20000 and the list holds at least one item; other codes toast the server message.
 */
package app.ui.listener;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.PaiHaoSelectActivity;

import java.util.List;

public class PaiHaoSelectCallback implements ResultCallback {
    private final PaiHaoSelectActivity activity;

    public PaiHaoSelectCallback(PaiHaoSelectActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse response = (CommonResponse) result;
        // Replies that arrive after the activity is finishing or destroyed are dropped before any
        // UI work.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        if (response.getCode() == 20000) {
            List paiHaoData = (List) response.getData();
            // A null or empty list on success shows nothing and no toast, so the screen keeps its
            // current content.
            if (paiHaoData != null && paiHaoData.size() > 0) {
                activity.showData(paiHaoData);
            }
        } else {
            AppUtils.showToast(response.getMsg());
        }

    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
