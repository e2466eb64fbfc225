/*
 * Shows a paged list of quotations fetched through DriverModel, with image preview on row tap,
 * edit and delete actions on row children, and an optional search by quoting person. lookType
 * comes from the launching intent and shapes both the screen and the request: 1 hides the search
 * bar and shows an add entry in the toolbar, while 2 (the default) sends the search text and a
 * status filter. requestData reads the search box and hands off to requestQuotations, which builds
 * the paging parameters and fills the list or shows the empty view. Add and edit both open
 * AddQuotationDetailActivity with the same lookType passed along.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrario.common.CommonResponse;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseDataListActivity;
import com.lanbefen.consignor.mvp.model.DriverModel;
import com.lanbefen.consignor.mvp.model.QuotationListBean;

import app.storage.AppUtils;

import app.ui.listener.QuotationDeleteCallback;
import app.ui.listener.QuotationSelectListener;
import app.consignor.adapter.QuotationListAdapter;
import app.goods.form.EventType;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.region.EventMessage;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.picture.select.PictureImageEngine;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import app.listeners.ItemAdapter;
import app.network.ApiManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuotationListActivity extends BaseDataListActivity {
    @BindView(R.id.layout_search_editText)
    public AutoCompleteTextView searchEditText;
    @BindView(R.id.ll_search_body)
    public LinearLayout ll_search_body;

    /**
     * Either 1 or 2 from the intent extra "lookType", 2 when the key is absent; it is also handed
     * to the adapter and to the detail screen.
     */
    public int lookType;
    public DriverModel driverModel;
    /**
     * Last text read from the search box; written both by requestData and by the search button
     * binding.
     */
    public String searchText;

    @Override
    public void setupViews() {
        //标题
        TextView titleTextView = toolbarHelper.titleView;
        if (titleTextView != null) {
            titleTextView.setText("报价列表");
        }

        driverModel = new DriverModel<>();
        // A missing key falls back to 2, the searchable list; the toolbar and search bar setup
        // below depend on this value.
        lookType = getIntent().getExtras().getInt("lookType", 2);

        // Type 1 gets the add entry in the toolbar subtitle and no search bar, and its requests
        // later omit the username and status filters.
        if (1 == lookType) {
            TextView rightTextView = toolbarHelper.subtitleView;
            if (rightTextView != null) {
                rightTextView.setText("添加");
            }
            ll_search_body.setVisibility(View.GONE);
        }

        searchEditText.setHint("请输入报价人");

    }

    @Override
    public void afterViewsInitialized() {
        // A row tap previews the record's image full screen: the path from getImgpicture is
        // appended to the API base URL, wrapped in a single LocalMedia, and opened at index 0 with
        // download disabled.
        adapter.onItemClickListener = new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                List<QuotationListBean.QuotationRecords> list1 = adapter.getData();
                ArrayList<LocalMedia> tempList = new ArrayList<>();
                LocalMedia localMedia=new LocalMedia();
                localMedia.setFileName("internet");
                localMedia.setPath(ApiManager.getInstance().service.baseUrl + list1.get(position).getImgpicture());
                tempList.add(localMedia);
                PictureSelector.create(QuotationListActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(PictureImageEngine.getInstance())
                        .openExternalPreview(0, tempList);
            }
        };
        adapter.onItemChildClickListener = new ItemAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                // Edit opens the detail form prefilled with this row; delete first asks for
                // confirmation and only the positive button hands the position to
                // QuotationSelectListener.
                switch (view.getId()) {
                    case R.id.tv_xiugai:
                        openEditDetail(QuotationListActivity.this, position);
                        break;
                    case R.id.tv_shanchu:
                        new MaterialDialog.Builder(QuotationListActivity.this)
                                .content("确定要删除吗？")
                                .positiveText("确定")
                                .negativeText("取消")
                                .onPositive(new QuotationSelectListener(QuotationListActivity.this, position))
                                .show();
                        break;
                }
            }
        };
    }

    /**
     * The toolbar's right-hand text ("添加"); its clicks arrive as onLeftClick in CommonActivity.
     */
    @Override
    public void onLeftClick(){
        Bundle bundle = new Bundle();
        bundle.putInt("lookType",lookType);
        startActivityWithExtras(AddQuotationDetailActivity.class,bundle);
    }

    @Override
    public void onEvent(EventMessage eventMessage) {
        super.onEvent(eventMessage);
        // Both sides are compared as ordinals, so only the refresh-quotation-list event reloads;
        // the load is marked as a refresh and restarts at page 1 with a dialog.
        if (EventType.fromOrdinal(eventMessage.code).ordinal() == EventType.EVENT_REFRESH_BAOJIA_LIST.ordinal()) {
            isRefreshing = true;
            requestData(1, true);
        }
    }

    @Override
    public ItemAdapter createAdapter() {
        // The adapter is built with the current lookType.
        return new QuotationListAdapter(this, lookType);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_quotation_list;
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

    /**
     * Serializes the tapped record to JSON with Gson and passes it under the key "quatationDetail"
     * together with lookType; the key must match the one the detail screen reads, and the add
     * screen is reused for editing.
     */
    public static void openEditDetail(QuotationListActivity activity, int position) {
        List<QuotationListBean.QuotationRecords> list = activity.adapter.getData();
        QuotationListBean.QuotationRecords quotationDetail = list.get(position);
        Gson gson = new Gson();
        String json = gson.toJson(quotationDetail);
        Bundle bundle = new Bundle();
        bundle.putString("quatationDetail",json);
        bundle.putInt("lookType", activity.lookType);
        activity.startActivityWithExtras(AddQuotationDetailActivity.class, bundle);
    }

    /**
     * Sends the id of the record at this adapter position, as a string, through DriverModel; the
     * request is tied to the activity lifecycle and QuotationDeleteCallback receives the same
     * position for handling the result.
     */
    public static void deleteRecord(QuotationListActivity activity, int position) {
        List<QuotationListBean.QuotationRecords> list = activity.adapter.getData();
        QuotationListBean.QuotationRecords threePartyCarRecord = list.get(position);
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "" + threePartyCarRecord.getId());

        activity.driverModel.deleteQuotation(activity, params, true, activity.bindToLifecycle(), new QuotationDeleteCallback(activity, position));
    }

    @Override
    public void requestData(int page, boolean showDialog) {
        // The search box is re-read on every request, so paging and refreshes keep whatever filter
        // is currently typed.
        searchText = searchEditText.getText().toString();
        requestQuotations(searchText, showDialog, page);
    }

    public void requestQuotations(String value, boolean showDialog, int page) {
        HashMap<String, String> params = new HashMap<>();
        // Page size is fixed at 15 and results are ordered newest first by create_time; the page
        // number is whatever the caller passes, 1 for refreshes.
        params.put("page", "" + page);
        params.put("limit", "15");
        params.put("order", "desc");
        params.put("sort", "create_time");

        // Only type 2 filters by username, an empty string when the box is empty, and restricts to
        // status 1.
        if (2 == lookType) {
            params.put("username", value);
            params.put("status", "1");
        }

        driverModel.getQuotationList(this, params, showDialog, bindToLifecycle(), new ResultCallback<CommonResponse<QuotationListBean>>() {
            @Override
            public void onSuccess(CommonResponse<QuotationListBean> result) {
                // The reply can arrive after the user has left the screen; touching the views then
                // is skipped.
                if (QuotationListActivity.this.isFinishing() || QuotationListActivity.this.isDestroyed()) {
                    return;
                }
                //OnRequestSuccess
                if (result.getCode() == 20000) {
                    List<QuotationListBean.QuotationRecords> records = result.getData().getRecords();
                    // A null or empty record list shows the empty view instead of an empty page.
                    if (records != null && records.size() > 0) {
                        showData(records);
                    } else {
                        showEmpty();
                    }
                } else {
                    AppUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onError(ApiError.ApiException t) {
                // Request failures only show the message; the list keeps its current content.
                AppUtils.showToast(t.message);
            }
        });
    }
}
