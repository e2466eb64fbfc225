/*
 * Handles one page of the list of orders without attached contracts. It stops the refresh
 * indicator and converts the data to FuJianListBean. For a non-empty page it then updates the page
 * info, adds the records to the activity's list and shows them.
 */
package app.consignor.main.mvp.ui.activity;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.FuJianListBean;
import com.lanbefen.consignor.mvp.ui.activity.FuJianListActivity;

import java.util.List;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

/**
 * 未上传附件合同列表一页的结果：记录页码，显示数据或空页面
 */
public class UnFuJianListCallback implements ResultCallback {

    public final FuJianListActivity activity;
    public final int pageNum;

    public UnFuJianListCallback(FuJianListActivity activity, int pageNum) {
        this.activity = activity;
        this.pageNum = pageNum;
    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse response = (CommonResponse) result;
        // stopRefresh runs before any check, so the indicator ends on every success reply; onError
        // does the same.
        activity.stopRefresh();
        if (response.getCode() == 20000) {
            Object data = response.getData();
            // The data may already be a FuJianListBean; otherwise it is written to JSON and parsed
            // back.
            FuJianListBean bean = data instanceof FuJianListBean ? (FuJianListBean) data
                    : AppUtils.fromJson3(AppUtils.toJson2(data), FuJianListBean.class);
            List<FuJianListBean.RecordsDTO> records = bean != null ? bean.getRecords() : null;
            if (records != null && records.size() > 0) {
                activity.setPageInfo(bean.getCurrent(), bean.getPages());
                // Page 1 clears the held records first, so a reload replaces the list while later
                // pages append to it.
                if (pageNum == 1) {
                    activity.records.clear();
                }
                activity.records.addAll(records);
                activity.showData(records);
            } else if (pageNum == 1) {
                activity.showEmpty();
            }
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        activity.stopRefresh();
        AppUtils.showToast(e.message);
    }
}
