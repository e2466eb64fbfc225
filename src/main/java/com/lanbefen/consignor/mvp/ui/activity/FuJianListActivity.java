/*
 * Paged list of sales deliveries that have no attached contract, where the user can send a reason
 * for each one. requestData, the search button in the view binding, onSearch and the refresh event
 * all call loadFuJianList, which builds the query map and hands the result to UnFuJianListCallback
 * along with the page number. Tapping a row or a child view in it opens an input dialog. A
 * non-empty reason is sent through sendFuJianYuan, and the row position is passed on to
 * SendFuJianYuanCallback. driverModel is created in setupViews, so loads and sends depend on that
 * having run first.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseDataListActivity;
import com.lanbefen.consignor.mvp.model.DriverModel;
import com.lanbefen.consignor.mvp.model.FuJianListBean;
import com.lanbefen.consignor.mvp.model.SendFuJianYuanBean;

import app.goods.form.EventType;
import app.consignor.main.mvp.ui.activity.SendFuJianYuanCallback;
import app.consignor.main.mvp.ui.activity.UnFuJianListCallback;
import app.consignor.main.mvp.ui.adapter.FuJianListAdapter;
import app.listeners.ItemAdapter;
import app.region.EventMessage;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.storage.AppUtils;
import app.storage.UserPrefs;
import app.ui.dialog.input.InputDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FuJianListActivity extends BaseDataListActivity {

    @BindView(R.id.layout_search_editText)
    public AutoCompleteTextView searchEditText;
    @BindView(R.id.ll_search_body)
    public LinearLayout ll_search_body;

    public String searchKeyword;
    public DriverModel driverModel;
    /**
     * The value 2 is passed to FuJianListAdapter when createAdapter builds it.
     */
    public int listType = 2;
    public List<FuJianListBean.RecordsDTO> records = new ArrayList<>();

    @Override
    public ItemAdapter createAdapter() {
        return new FuJianListAdapter(this, listType);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_fujian;
    }

    @Override
    public void setupViews() {

        TextView titleView = toolbarHelper.titleView;
        if (titleView != null) {
            titleView.setText("销售订单未上传附件合同");
        }

        driverModel = new DriverModel<>();

        // The search bar is hidden, although its hint is still set.
        ll_search_body.setVisibility(View.GONE);
        searchEditText.setHint("请输入报价人");
    }

    @Override
    public void afterViewsInitialized() {

        // A row tap and a child-view tap do the same thing. The cast assumes every adapter item is
        // a FuJianListBean.RecordsDTO.
        adapter.onItemClickListener = position -> {
            String code = ((FuJianListBean.RecordsDTO) adapter.getData().get(position)).getCode();
            showRejectReasonDialog(position,code);
        };

        adapter.onItemChildClickListener =  (view, position) -> {
            String code = ((FuJianListBean.RecordsDTO) adapter.getData().get(position)).getCode();
            showRejectReasonDialog(position, code);
        };
    }

    /**
     * The dialog closes only when the input is not empty. On empty input it shows a toast and
     * stays open so the user can try again.
     */
    public void showRejectReasonDialog(int position, String code) {

        InputDialog.Builder builder = new InputDialog.Builder(this);
        builder.title = "销售订单未上传附件合同原因";
        // 输入过程中不做处理
        builder.inputListener = (dialog, input) -> {
        };
        builder.positiveText = "确定";
        builder.negativeText = "取消";
        builder.positiveListener = (dialog) ->
        {
            String content = dialog.getInputText();
            if (TextUtils.isEmpty(content)) {
                AppUtils.showToast("原因不能为空");

            } else {
                // The dialog is dismissed before the request starts, so a slow request never
                // leaves it on screen.
                dialog.dismiss();
                sendFuJianYuan(position, content, code);
            }
        };
        builder.show();

    }

    private void sendFuJianYuan(int position, String content, String code) {

        // The row's code becomes the saleDeliveryCode, and the typed text becomes the reason.
        SendFuJianYuanBean sendFuJianYuanBean = new SendFuJianYuanBean();
        sendFuJianYuanBean.setSaleDeliveryCode(code);
        sendFuJianYuanBean.setReason(content);


        // The row position goes to the callback together with the activity, so the result can be
        // tied back to the row that was tapped.
        driverModel.sendFuJianYuan(this, sendFuJianYuanBean, true, bindLifecycle(), new SendFuJianYuanCallback(this, position));
    }


    /**
     * Every value is sent as a string: page 3 becomes "page"="3". The page size is fixed at "15",
     * the order is descending, and "associate" is "0". personname comes from the stored consignor
     * name, and the date range comes from AppUtils.
     */
    public void loadFuJianList(boolean isShowProgressDialog, int pageNum){
        String customerName = UserPrefs.InstanceHolder.instance.getConsignorName();
        String endDate = AppUtils.getEndDate();
        String startDate = AppUtils.getStartDate();

        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageNum));
        params.put("limit", "15");
        params.put("order", "desc");
        params.put("associate", "0");
        params.put("personname", customerName);
        params.put("startDate", startDate);
        params.put("endDate", endDate);

        driverModel.getUnFuJianList(this, params, isShowProgressDialog, bindLifecycle(), new UnFuJianListCallback(this, pageNum));
    }

    @Override
    public void requestData(int page, boolean isShowProgressDialog) {
        // The keyword is read from the field before each load, but it is not one of the query
        // parameters.
        searchKeyword = searchEditText.getText().toString();
        loadFuJianList(isShowProgressDialog, page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * isRefreshing is set before page 1 is loaded, and the progress dialog is shown.
     */
    public void onSearch() {
        searchKeyword = searchEditText.getText().toString();
        isRefreshing = true;
        loadFuJianList(true, 1);
    }

    @Override
    public void onEvent(EventMessage event) {
        // The base class handles the event first, and then only the refresh type reloads this
        // list.
        super.onEvent(event);

        // 第 20 种事件类型时刷新列表
        if (EventType.fromOrdinal(event.code).ordinal() == EventType.EVENT_REFRESH_BAOJIA_LIST.ordinal()) {
            // isRefreshing is set before reloading page 1 with a progress dialog, matching
            // onSearch.
            isRefreshing = true;
            requestData(1, true);
        }
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }
}
