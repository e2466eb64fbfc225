/*
 * Lists quotations a page at a time for the current lookType, filtered by a quoter name and by the
 * ownership and warehouse fields, with status always sent as 1. With lookType 1 the toolbar offers
 * an add action and the search section is hidden; onLeftClick opens AddQuotationDetailActivity
 * with the same lookType. Pages are loaded through loadQuotations, whether they come from
 * requestData, the search button in the view binding or the refresh event. Tapping a row opens a
 * preview of that row's image. The ownership chooser is built by showGoodsRightsDialog and kept in
 * goodsDialog for reuse.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.fenrario.common.CommonResponse;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseDataListActivity;
import com.lanbefen.consignor.mvp.model.DriverModel;
import com.lanbefen.consignor.mvp.model.GoodsModel;
import com.lanbefen.consignor.mvp.model.QuotationListBean;


import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.ui.dialog.SelectDialog;
import app.region.EventMessage;
import ui.progress.ResultCallback;
import ui.progress.ApiError;
import app.picture.select.PictureImageEngine;
import app.goods.form.EventType;
import app.consignor.adapter.QuotationListAdapter;
import app.ui.listener.OnlyLookQuotTwoSearchCallback;
import app.listeners.ItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.storage.AppUtils;
import app.network.ApiManager;

public class OnlyLookQuotListTwoActivity extends BaseDataListActivity {
    @BindView(R.id.layout_search_kufang)
    public EditText layout_search_kufang;
    @BindView(R.id.layout_search_huoquan)
    public EditText layout_search_huoquan;
    @BindView(R.id.layout_search_editText)
    public AutoCompleteTextView searchEditText;
    @BindView(R.id.ll_search_body)
    public LinearLayout ll_search_body;
    @BindView(R.id.cl_kufang_body)
    public ConstraintLayout cl_kufang_body;

    /**
     * Collects each non-null page of records returned to loadQuotations.
     */
    public List<QuotationListBean.QuotationRecords> quotationRecords = new ArrayList<>();
    public DriverModel driverModel;
    public String searchKeyword;
    public GoodsModel goodsModel;
    public SelectDialog goodsDialog;
    /**
     * Defaults to 2 when the intent lacks it; 1 turns on the add action and hides the search
     * section. createAdapter reads it, so setupViews must set it first or the adapter receives 0.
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
        // The warehouse section is hidden for every lookType on this screen.
        cl_kufang_body.setVisibility(View.GONE);
        driverModel = new DriverModel();
        Bundle extras = getIntent().getExtras();
        lookType = extras.getInt("lookType",2);
        if (1 == lookType) {
            if (toolbarHelper.subtitleView != null) {
                toolbarHelper.subtitleView.setText("添加");
            }
            ll_search_body.setVisibility(View.GONE);
        }

        // Here the keyword box takes a quoter name, which loadQuotations sends as username.
        searchEditText.setHint("请输入报价人");
    }

    /**
     * The toolbar's right-hand text ("添加"); its clicks arrive as onLeftClick in CommonActivity.
     */
    @Override
    public void onLeftClick() {
        // Forwards lookType so the add screen receives the same value as this list.
        Bundle bundle1 = new Bundle();
        bundle1.putInt("lookType", lookType);
        startActivityWithExtras(AddQuotationDetailActivity.class,bundle1);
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
        return new QuotationListAdapter(this, lookType);
    }

    @Override
    public void requestData(int page, boolean isLoadMore) {
        // Reads the keyword on each request, so paging and refreshes use the text currently typed.
        searchKeyword = searchEditText.getText().toString();
        loadQuotations(searchKeyword, isLoadMore, page);
    }

    @Override
    public void afterViewsInitialized() {
        adapter.itemClickListener = new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position must index the adapter's current data. The row's image name is appended
                // to the server's base address (the base_url setting) to form the preview address.
                List data = adapter.getData();
                ArrayList<LocalMedia> selectList = new ArrayList<>();
                LocalMedia localMedia = new LocalMedia();
                localMedia.setFileName("internet");
                // The cast assumes every adapter item is a QuotationListBean.QuotationRecords.
                localMedia.setPath(ApiManager.getInstance().service.baseUrl + ((QuotationListBean.QuotationRecords) data.get(position)).getImgpicture());
                selectList.add(localMedia);
                // The list holds only the tapped row's image, so index 0 opens that image.
                PictureSelector.create(OnlyLookQuotListTwoActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(PictureImageEngine.getInstance())
                        .openExternalPreview(0, selectList);
            }
        };
    }

    /**
     * Paging is 15 per page with the newest create_time first, and status is fixed at 1. For page
     * 3 and keyword abc the map holds page=3, limit=15, order=desc, sort=create_time, username=abc
     * and status=1, plus the two field texts.
     */
    public void loadQuotations(String searchKeyword, boolean isLoadMore, int page) {
        String franchisee = layout_search_huoquan.getText().toString();
        String warehouse = layout_search_kufang.getText().toString();
        HashMap<String, String> fMap = new HashMap<>();
        fMap.put("page", page + "");
        fMap.put("limit", 15 + "");
        fMap.put("order", "desc");
        fMap.put("sort", "create_time");
        fMap.put("username", searchKeyword);
        fMap.put("warehouse", warehouse);
        fMap.put("ownership", franchisee);
        fMap.put("status", "1");
        driverModel.getOnlyLookNewList(this, fMap, isLoadMore, bindLifecycle(), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                CommonResponse data = (CommonResponse) result;
                // Drops a reply that lands while the activity is closing, so no view is touched
                // after teardown.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Only code 20000 counts as success; other codes toast the server message and
                // leave the rows as they are.
                if (data.getCode() == 20000) {
                    QuotationListBean questBean = (QuotationListBean) data.getData();
                    List<QuotationListBean.QuotationRecords> records = questBean.getRecords();
                    if (records != null) quotationRecords.addAll(records);
                    // A null or empty page switches to the empty state.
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
            // Reloads page 1 as a refresh, matching the search button in the view binding.
            isRefreshing = true;
            requestData(1, true);
        }
    }

    //点击获取货权
    public static void showGoodsRightsDialog(OnlyLookQuotListTwoActivity activity, List items) {
        // A new dialog is made on each call and stored on the activity, so the binding's ownership
        // click re-shows it instead of fetching the options again. The user's confirmed choice
        // goes to OnlyLookQuotTwoSearchCallback.
        activity.goodsDialog = new SelectDialog<>(activity);
        activity.goodsDialog.title = "请选择货权";
        //清除里面的数据
        activity.goodsDialog.items.clear();
        activity.goodsDialog.items.addAll(items);
        activity.goodsDialog.show();
        activity.goodsDialog.confirmListener = new OnlyLookQuotTwoSearchCallback(activity);
    }

}
