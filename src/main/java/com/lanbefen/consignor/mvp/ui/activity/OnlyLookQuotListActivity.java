/*
 * Lists quotations a page at a time, filtered by a keyword and by the warehouse and ownership text
 * fields. requestData reads the keyword box and passes it to loadQuotations. The search button
 * wired in the view binding and the refresh event both reload page 1 with isRefreshing set. Each
 * successful page is appended to quotationRecords, the list the adapter was built on, and is then
 * shown, or the empty state is shown instead. The ownership chooser is built by
 * showGoodsRightsDialog and kept in goodsDialog, so later clicks can reuse it.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseDataListActivity;
import com.lanbefen.consignor.mvp.model.DriverModel;
import com.lanbefen.consignor.mvp.model.GoodsModel;
import com.lanbefen.consignor.mvp.model.QuotationListBean;
import com.lanbefen.consignor.mvp.model.enty.OnlyLookQuestBean;


import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.ui.dialog.SelectDialog;
import app.region.EventMessage;
import ui.progress.ResultCallback;
import ui.progress.ApiError;
import app.goods.form.EventType;
import app.consignor.adapter.QuotationDetailAdapter;
import app.ui.listener.OnlyLookQuotSearchCallback;
import app.listeners.ItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.storage.AppUtils;

public class OnlyLookQuotListActivity extends BaseDataListActivity {
    @BindView(R.id.layout_search_kufang)
    public EditText layout_search_kufang;
    @BindView(R.id.layout_search_huoquan)
    public EditText layout_search_huoquan;
    @BindView(R.id.layout_search_editText)
    public AutoCompleteTextView searchEditText;
    @BindView(R.id.ll_search_body)
    public LinearLayout ll_search_body;

    /**
     * Shared with the adapter made in createAdapter; loadQuotations appends every non-null page to
     * it.
     */
    public List<QuotationListBean.QuotationRecords.PlasticsQuotationListDTO> quotationRecords = new ArrayList<>();
    public DriverModel driverModel;
    public String searchKeyword;
    public GoodsModel goodsModel;
    public SelectDialog goodsDialog;
    /**
     * Read from the intent in setupViews, defaulting to 2. createAdapter passes it to the adapter,
     * so setupViews must run first or the adapter receives 0.
     */
    public int lookType;


    @Override
    public int getLayoutId2() {
        return R.layout.activity_onlylook_quota_list;
    }

    @Override
    public void setupViews() {
        if (toolbarHelper.titleView != null) {
            toolbarHelper.titleView.setText("报价列表");
        }
        driverModel = new DriverModel();
        Bundle extras = getIntent().getExtras();
        lookType = extras.getInt("lookType",2);

        if (toolbarHelper.subtitleView != null) {
            toolbarHelper.subtitleView.setText("网页版");
        }
        searchEditText.setHint("请输入需要搜索的牌号");
    }

    /**
     * The toolbar's right-hand text ("网页版"); its clicks arrive as onLeftClick in CommonActivity.
     */
    @Override
    public void onLeftClick() {
        //跳转到网页版
        startActivity2(BaoJiaWebActivity.class);
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }


    @Override
    public ItemAdapter createAdapter() {
        return new QuotationDetailAdapter(this, quotationRecords, lookType);
    }

    @Override
    public void requestData(int page, boolean isLoadMore) {
        // The keyword is read fresh on each request, so paging uses whatever is currently typed.
        searchKeyword = searchEditText.getText().toString();
        loadQuotations(searchKeyword, isLoadMore, page);
    }

    @Override
    public void afterViewsInitialized() {
        adapter.itemClickListener = new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        };

        adapter.onItemViewClickListener = new ItemAdapter.OnItemViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        };
    }

    /**
     * Builds the query: page as text, a fixed 15 per page, newest create_time first, and the
     * keyword under name. For page 2 and keyword abc the map holds page=2, limit=15, order=desc,
     * sort=create_time and name=abc, plus the two field texts, which are empty strings when left
     * blank.
     */
    public void loadQuotations(String searchKeyword, boolean isLoadMore, int page) {
        String franchisee = layout_search_huoquan.getText().toString();
        String warehouse = layout_search_kufang.getText().toString();
        HashMap<String, String> fMap = new HashMap<>();
        fMap.put("page", page + "");
        fMap.put("limit", 15 + "");
        fMap.put("order", "desc");
        fMap.put("sort", "create_time");
        fMap.put("name", searchKeyword);
        fMap.put("warehouse", warehouse);
        fMap.put("ownership", franchisee);
        driverModel.getOnlyLookQuotatList(this, fMap, isLoadMore, bindLifecycle(), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                CommonResponse data = (CommonResponse) result;
                // A reply can land while the activity is closing; returning here keeps it away
                // from the views.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Only code 20000 counts as success; any other code shows the server message as a
                // toast and leaves the rows as they are.
                if (data.getCode() == 20000) {
                    OnlyLookQuestBean questBean = (OnlyLookQuestBean) data.getData();
                    List<QuotationListBean.QuotationRecords.PlasticsQuotationListDTO> records = questBean.getRecords();
                    if (records != null) quotationRecords.addAll(records);
                    // A null or empty page shows the empty state instead of rows.
                    if (records != null && records.size() > 0) {
                        showData(records);
                    } else {
                        showEmpty();
                    }
                } else {
                    AppUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onError(ApiError.ApiException e) {
                AppUtils.showToast(e.message);
            }
        });
    }

    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        //收到对应事件后刷新列表
        if (EventType.fromOrdinal(event.code).ordinal() == EventType.EVENT_REFRESH_BAOJIA_LIST.ordinal()) {
            // Flags a refresh before asking for page 1, as the search button does.
            isRefreshing = true;
            requestData(1, true);
        }
    }

    //点击获取货权
    public static void showGoodsRightsDialog(OnlyLookQuotListActivity activity, List items) {
        // Each call builds a new dialog and stores it on the activity, so the binding's ownership
        // click re-shows it instead of fetching the options again.
        activity.goodsDialog = new SelectDialog<>(activity);
        activity.goodsDialog.title = "请选择货权";
        //清除里面的数据
        activity.goodsDialog.items.clear();
        activity.goodsDialog.items.addAll(items);
        activity.goodsDialog.show();
        activity.goodsDialog.confirmListener = new OnlyLookQuotSearchCallback(activity);
    }

}
