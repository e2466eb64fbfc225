/*
 * Lists the orders in one dispatch. initData reads the OrderInfo from the "orderInfo" argument and
 * creates the OrderModel, and requestData queries by that order's dispatch number through
 * OrderModel directly, without a presenter or paging. A 20000 response with rows replaces the
 * adapter contents. No rows, another code or a request error shows the empty view, and the last
 * two also show a toast.
 */
package app.order.ui;

import android.os.Bundle;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.OrderModel;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import app.consignor.adapter.DispatchDetailListAdapter;
import app.listeners.ItemAdapter;
import app.mvp.BaseMvpActivity;
import app.resource.BasePresenter;
import app.resource.BaseView;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import java.util.HashMap;
import java.util.List;
import app.storage.AppUtils;

public class DispatchDetailListFragment
        extends BaseMvpActivity {

    /**
     * Stays null when the arguments are missing or empty, and requestData then sends no request.
     */
    public OrderInfo orderInfo;

    public OrderModel orderModel;

    public static ItemAdapter getAdapter(DispatchDetailListFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dispatch_detail_list;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null && !bundle.isEmpty()) {
            orderInfo = bundle.getParcelable("orderInfo");
        }
        orderModel = new OrderModel();
    }

    @Override
    public boolean isPagingEnabled() {
        // Paging is off, so requestData ignores its page argument and loads the whole dispatch in
        // one request.
        return false;
    }

    @Override
    public void initListener() {

    }

    @Override
    public BasePresenter createPresenter() {
        // Both factories return null because loading goes through orderModel rather than a
        // presenter.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public ItemAdapter createAdapter() {
        return new DispatchDetailListAdapter(getContext());
    }

    @Override
    public void requestData(int page, boolean isRefresh) {
        if (orderInfo != null) {
            HashMap<String, String> condition = new HashMap<>();
            // The query carries only the dispatch number, under the key "dispatchno".
            condition.put("dispatchno", orderInfo.dispatchno);
            orderModel.dispatchDetailListModel(getContext(), condition, isRefresh, bindToLifecycle(), new ResultCallback() {
                @Override
                public void onSuccess(Object data) {
                    CommonResponse<List<OrderInfo>> commonResponse;
                    commonResponse = (CommonResponse<List<OrderInfo>>) data;
                    if (commonResponse.getCode() == 20000) {
                        List<OrderInfo> orders = commonResponse.getData();
                        // On an empty result the earlier rows are not cleared; only the empty view
                        // is shown.
                        if (orders != null && orders.size() > 0) {
                            getAdapter(DispatchDetailListFragment.this).clear();//添加数据前先移除之前数据
                            adapter.addData(orders);
                        } else {
                            showEmptyView();
                        }
                    } else {
                        AppUtils.showToast(commonResponse.getMsg());
                        showEmptyView();
                    }
                }

                @Override
                public void onError(ApiError.ApiException ex) {
                    AppUtils.showToast(ex.message);
                    showEmptyView();
                }
            });
        }
    }
}
