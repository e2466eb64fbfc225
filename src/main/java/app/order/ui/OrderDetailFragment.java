/*
 * Shows the detail lines of one order as a list. The order arrives as the orderInfo Parcelable
 * argument, and loadPage asks OrderModel.sourceDetailListModel for the lines matching its billno,
 * filling the adapter on success. There is no presenter and no load callback, so this screen calls
 * the model directly and handles the reply itself.
 */
package app.order.ui;

import android.os.Bundle;

import app.consignor.adapter.OrderDetailAdapter;
import app.listeners.ItemAdapter;
import app.mvp.BaseMvpActivity;
import app.resource.BasePresenter;
import app.resource.BaseView;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.OrderModel;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import java.util.HashMap;
import java.util.List;
import app.storage.AppUtils;

/**
 * 名称：OrderDetailFragment
 * 简述：查看订单详情
 */
public class OrderDetailFragment extends BaseMvpActivity {
    public OrderInfo orderInfo;
    public OrderModel orderModel;

    @Override
    public void setupArguments() {
        Bundle bundle = getArguments();
        // Empty or missing arguments leave orderInfo null, which turns loadPage into a no-op.
        if(bundle!=null && !bundle.isEmpty()){
            orderInfo = bundle.getParcelable("orderInfo");
        }
        // loadPage relies on this model, which is created whether or not an order was passed.
        orderModel = new OrderModel<>();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView getLoadCallback() {
        return null;
    }

    @Override
    public boolean isSearchEnabled() {
        return false;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_dispatch_detail_list;
    }

    @Override
    public ItemAdapter createListAdapter() {
        return new OrderDetailAdapter(getContext());
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void loadPage(int page,boolean reset) {
        //获取订单详情数据
        if (orderInfo != null ) {
            HashMap<String, String> params = new HashMap<>();
            params.put("billno", orderInfo.billno);
            orderModel.sourceDetailListModel(getContext(), params,reset,  bindLifecycle(), new ResultCallback() {
                @Override
                public void onSuccess(Object model) {
                    CommonResponse response = (CommonResponse) model;
                    if (response.getCode() == 20000) {//请求成功
                        List items = (List) response.getData();
                        // A success with a null or empty list shows the empty state rather than
                        // clearing the adapter.
                        if (items != null && items.size() > 0) {
                            // Clearing before adding makes each successful load replace the list
                            // instead of extending it.
                            adapter.clear();
                            adapter.addData(items);
                        } else {
                            showEmpty();
                        }
                    } else {
                        AppUtils.showToast(response.getMsg());
                        // Server errors and transport failures both show a toast followed by the
                        // empty state.
                        showEmpty();
                    }
                }

                @Override
                public void onError(ApiError.ApiException exception) {
                    AppUtils.showToast(exception.message);
                    showEmpty();
                }
            });
        }
    }
}
