/*
 * Saves the consignor list returned for a MineFragment into its consignorList field and shows the
 * switch-account text only when that list has at least one entry; a null or empty list hides it.
 */
package app.order.ui;

import android.view.View;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.ConsignorInfo;
import com.lanbefen.consignor.mvp.ui.fragment.MineFragment;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import java.util.ArrayList;
import app.storage.AppUtils;

public class MineConsignorCallback implements ResultCallback {
    public final MineFragment fragment;

    public MineConsignorCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse<ArrayList<ConsignorInfo>> commonResponse = (CommonResponse<ArrayList<ConsignorInfo>>) data;
        if (commonResponse.getCode() == 20000) {
            // The field is overwritten even with null, so a later empty reply replaces any earlier
            // list.
            fragment.consignorList = commonResponse.getData();
            if (fragment.consignorList != null && fragment.consignorList.size() > 0) {
                fragment.mSwitchAccountTextView.setVisibility(View.VISIBLE);
            } else {
                fragment.mSwitchAccountTextView.setVisibility(View.GONE);
            }
        } else {
            // A non-20000 code or an error is only logged, leaving the stored list and the text's
            // visibility as they were.
            AppUtils.log("", commonResponse.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException ex) {
        AppUtils.log("", ex.message);
    }
}
