/*
 * Lists previously used addresses with a search box, lets the user tap one, and returns it through
 * the confirm handler in the view binding. It overrides hooks of BaseDataListActivity. requestData
 * builds the query map and calls the presenter's model directly with a SourcePathListCallback, and
 * results come back through showItems, showMessage and stopRefreshing. Tapping a row records
 * selectedPosition in the adapter and rebuilds selectedPath through fillAddress. The confirm
 * handler calls fillAddress again for the row at selectedPosition.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.AutoCompleteTextView;

import butterknife.BindView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseDataListActivity;
import com.lanbefen.consignor.mvp.model.enty.SourcePathInfo;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.consignor.contract.SettingView;
import app.consignor.presenter.SourcePathListCallback;
import app.consignor.presenter.SourcePathPresenter;
import app.consignor.adapter.SourcePathAdapter;
import app.resource.ListHelper;

import app.listeners.ItemAdapter;

import java.util.HashMap;

/**
 * 历史地址列表
 */
public class SourcePathListActivity extends BaseDataListActivity implements SettingView {

    @BindView(R.id.layout_search_editText)
    public AutoCompleteTextView searchKeyEditText;

    /**
     * Read from the "type" extra; it goes into the request map under the "type" key and is also
     * used as the setResult code.
     */
    public int resultCode;
    public SourcePathAdapter sourcePathAdapter;

    public String searchKey;
    /**
     * Starts as an empty SourcePathInfo, so confirm has an object to send even before any tap.
     */
    public SourcePathInfo selectedPath;

    @Override
    public void setupViews() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && !extras.isEmpty()) {
            resultCode = extras.getInt("type");
        }
        selectedPath = new SourcePathInfo();
        searchKeyEditText.setHint("请输入联系人");
    }

    @Override
    public void afterViewsInitialized() {
        // Relies on createAdapter having set sourcePathAdapter before this point.
        sourcePathAdapter.onItemClickListener = new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is stored before notifying, and the confirm handler later reads
                // this same field.
                sourcePathAdapter.selectedPosition = position;
                sourcePathAdapter.notifyDataSetChanged();
                SourcePathInfo info = sourcePathAdapter.getData().get(position);
                fillAddress(info);
            }
        };
    }

    /**
     * Builds "province city county" with single spaces and skips an empty city or county, so P, C
     * and an empty county give "P C". The row object itself becomes selectedPath, so the address
     * is written into the adapter's item too. Null input leaves selectedPath unchanged.
     */
    public final void fillAddress(SourcePathInfo info) {
        if (info == null) {
            return;
        }
        StringBuilder addressBuilder = new StringBuilder();
        addressBuilder.append(info.placeprovince);
        if (!TextUtils.isEmpty(info.placecity)) {
            addressBuilder.append(" ");
            addressBuilder.append(info.placecity);
        }
        if (!TextUtils.isEmpty(info.placecounty)) {
            addressBuilder.append(" ");
            addressBuilder.append(info.placecounty);
        }
        this.selectedPath = info;
        this.selectedPath.address = addressBuilder.toString();
    }

    @Override
    public void showItems(java.util.List items) {
        showData(items);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void stopRefreshing() {
        stopRefresh();
    }

    @Override
    public BasePresenter createPresenter() {
        return new SourcePathPresenter(this);
    }

    @Override
    public BaseView createView() {
        return this;
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public ItemAdapter createAdapter() {
        sourcePathAdapter = new SourcePathAdapter(SourcePathListActivity.this);
        return sourcePathAdapter;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_source_path_list;
    }

    @Override
    public String getSubtitle() {
        return "历史信息";
    }

    @Override
    public void requestData(int pageIndex, boolean refresh) {
        // A null key becomes an empty string, so the "name" parameter is always sent.
        if (TextUtils.isEmpty(searchKey)) {
            searchKey = "";
        }
        // The page number is sent as text; for example, pageIndex 1 gives "page" = "1".
        HashMap params = ListHelper.mapOf("limit", "10", "offset", "10");
        params.put("page", "" + pageIndex);
        ListHelper.appendAndPut(new StringBuilder(), resultCode, "", params, "type");
        params.put("name", searchKey);
        // The cast holds because createPresenter returns a SourcePathPresenter.
        SourcePathPresenter sourcePathPresenter = (SourcePathPresenter) presenter;
        sourcePathPresenter.sourcePathModel.sourcePathListModel(sourcePathPresenter.context, params, refresh,
                sourcePathPresenter.view.bindLifecycle(), new SourcePathListCallback(sourcePathPresenter));
    }
}
