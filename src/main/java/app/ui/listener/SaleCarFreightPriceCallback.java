/*
 * Stores two freight values from a reply in a SaleCarFreightLookActivity and shows them in its
 * list. On code 20000 with a payload, getZcf and getCcf are saved to the activity's zcf and ccf
 * fields, copied as strings into the DetailAllPriceInfo row, and that row is redrawn. A null
 * payload, another code or an error toasts the message.
 */
package app.ui.listener;

import app.storage.AppUtils;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.GetZhuangCangBean;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailAllPriceInfo;
import com.lanbefen.consignor.mvp.ui.activity.SaleCarFreightLookActivity;

import java.util.List;

public class SaleCarFreightPriceCallback implements ResultCallback {

    public final SaleCarFreightLookActivity activity;

    public SaleCarFreightPriceCallback(SaleCarFreightLookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        CommonResponse data = (CommonResponse) response;
        if (data.getCode() == 20000) {
            if (data.getData() != null) {
                GetZhuangCangBean getZhuang = (GetZhuangCangBean) data.getData();
                activity.zcf = getZhuang.getZcf();
                activity.ccf = getZhuang.getCcf();
                List items = activity.adapter.getItems();
                // The price row is expected third from the end of the adapter data; with 10 items
                // it is index 7.
                int position = activity.adapter.getDataCount() - 3;
                Object price = items.get(position);
                // If that slot holds a different type, the fields are still saved but no row is
                // updated or redrawn.
                if (price instanceof DetailAllPriceInfo) {//卖车运费
                    DetailAllPriceInfo detailAllPriceInfo = (DetailAllPriceInfo) price;
                    detailAllPriceInfo.yftopPrice = "" + getZhuang.getZcf();
                    detailAllPriceInfo.cctopPrice = "" + getZhuang.getCcf();
                    // RecyclerView does not allow adapter notifications during a layout pass, so
                    // while it is computing layout the refresh is posted through
                    // FreightRefreshTask to run afterwards.
                    if (activity.mRecyclerView.isComputingLayout()) {
                        activity.mRecyclerView.post(new FreightRefreshTask(activity));
                    } else {
                        activity.adapter.notifyItemChanged(activity.adapter.getDataCount() - 3);
                    }
                }
            } else {
                AppUtils.showToast(data.getMsg());
            }
        } else {
            AppUtils.showToast(data.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {
        AppUtils.showToast(exception.message);
    }
}
