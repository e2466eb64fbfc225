/*
 * Handles a reply whose data list decides whether tab 2 of MainActivity's tab layout shows a dot:
 * a non-empty list shows it, while a null or empty list hides it. Failures are only logged, never
 * toasted.
 */
package app.ui.listener;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.MainActivity;

import java.util.List;

public class MainTabResponseCallback implements ResultCallback {


    private final MainActivity activity;

    public MainTabResponseCallback(MainActivity activity) {
                this.activity = activity;
            }

    @Override
    public void onSuccess(Object result) {
                CommonResponse response = (CommonResponse) result;
                if (response.getCode() == 20000) {
                    List<Object> dataList = (List<Object>) response.getData();
                    if (dataList == null || dataList.size() <= 0) {
                        //隐藏红点
                        activity.mTabLayout.hideMsg(2);
                    } else {
                        //显示红点
                        activity.mTabLayout.showDot(2);
                        // Passes 30 and 0 as the dot's margins on tab 2, using whatever units the
                        // tab layout's setMsgMargin applies.
                        activity.mTabLayout.setMsgMargin(2, 30.0F, 0.0F);
                    }
                } else {
                    // Any code other than 20000 is logged with an empty tag and the dot is left as
                    // it was.
                    AppUtils.log("", response.getMsg());
                }
            }

    @Override
    public void onError(ApiError.ApiException e) {
                AppUtils.log("", e.message);
            }
}
