/*
 * Composite city picker that combines a SelectInputItemView, a vertical RecyclerView list and a
 * lazily created CitySearchDialog. The three-argument constructor reads the styled attributes,
 * inflates the layout and connects a list with dividers to a CitySearchAdapter. It then hands this
 * view to the input, item-click and select listeners, which get the whole view and can reach its
 * public fields. A region picked in the dialog becomes currentRegion, fills the input, clears and
 * hides the list, and is passed to searchListener.
 */
package com.fenrario.common.widget.itemView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrario.common.entity.region.RegionInfo;


import app.city.adapter.CitySearchAdapter;
import lib.recycler.base.decoration.DividerDecoration;
import app.resource.ColorRes;
import app.resource.IdResources;
import app.resource.LayoutIds;
import app.consignor.core.StyleableAttributes;
import base.common.core.widget.city.AdapterItemClickListener;
import base.common.core.widget.city.CityDataLoader;
import base.common.core.widget.city.CitySearchInputListener;
import base.common.core.widget.city.CitySelectItemListener;
import base.common.core.widget.dialog.CitySearchDialog;

import java.util.ArrayList;
import java.util.List;
import app.storage.AppUtils;

/**
 * 城市选择搜索项
 */
public class CitySearchView extends LinearLayout {

    /**
     * 选择输入项
     */
    public SelectInputItemView inputItemView;

    /**
     * 城市列表
     */
    public RecyclerView recyclerView;

    public CitySearchDialog searchDialog;

    /**
     * 所有城市数据
     */
    public final List<RegionInfo> allCities = new ArrayList<>();

    /**
     * 过滤后的城市数据
     */
    public List<RegionInfo> filteredCities = new ArrayList<>();

    public CitySearchAdapter adapter;


    /**
     * Delegates to the three-argument constructor, where all setup happens, with no attributes and
     * a default style of 0.
     */
    public CitySearchView(Context context) {
        this(context, null);
    }

    public CitySearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * A new thread running a CityDataLoader for this view starts first, before currentRegion is
     * set and before the views are inflated, so it runs concurrently with the rest of
     * construction.
     */
    public CitySearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new Thread(new CityDataLoader(this)).start();
        currentRegion = new RegionInfo();
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.CitySearchView);
        String title, content, contentHint;
        boolean isShowArrow, isShowTip;

        try {
            title = a.getString(StyleableAttributes.CitySearchView_CitySearchTitle);
            content = a.getString(StyleableAttributes.CitySearchView_CitySearchContent);
            contentHint = a.getString(StyleableAttributes.CitySearchView_CitySearchContentHint);
            isShowArrow = a.getBoolean(StyleableAttributes.CitySearchView_CitySearchIsShowArrow, false);
            isShowTip = a.getBoolean(StyleableAttributes.CitySearchView_CitySearchIsShowTip, false);
        } finally {
            a.recycle();
        }
        // Inflated with no parent, so explicit MATCH_PARENT by WRAP_CONTENT params are set before
        // the root is added.
        View root = LayoutInflater.from(context).inflate(LayoutIds.layout_city_search, null);
        root.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // 添加
        this.addView(root);
        inputItemView = root.findViewById(IdResources.layout_city_search_selectInputItemView);
        recyclerView = root.findViewById(IdResources.layout_city_search_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // 装饰
        DividerDecoration itemDecoration = new DividerDecoration(getContext(), 0, AppUtils.dpToPx(1.0F), getResources().getColor(ColorRes.colorLineGray));
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new CitySearchAdapter(context);
        recyclerView.setAdapter(adapter);
        // These setters run only after inputItemView has been found, since each one writes to it.
        setTitle(title);
        setContent(content);
        setContentHint(contentHint);
        setIsShowArrow(isShowArrow);
        setIsShowTip(isShowTip);

        // Listeners are attached last, once the adapter and the input item exist, and each one
        // gets this view.
        inputItemView.setOnInputItemListener(new CitySearchInputListener(this));
        adapter.setOnItemClickListener(new AdapterItemClickListener(this));
        inputItemView.setOnSelectItemListener(new CitySelectItemListener(this));
    }

    /**
     * Starts as an empty RegionInfo and is replaced by the region picked in the dialog.
     */
    public RegionInfo currentRegion;

    public OnCitySearchListener searchListener;

    public OnCitySearchSelectListener selectListener;

    public interface OnCitySearchSelectListener {
        void onCitySelected(RegionInfo selectedRegionInfo);
    }

    public interface OnCitySearchListener {
        void onCitySearched(RegionInfo searchedRegionInfo);
    }

    private void setIsShowArrow(boolean isShowArrow) {
        inputItemView.setShowArrow(isShowArrow);
    }

    private void setIsShowTip(boolean isShowTip) {
        inputItemView.setShowTip(isShowTip);
    }

    /**
     * The dialog and its listener are created on the first call and reused on later calls.
     */
    public void showSearchDialog() {
        if (searchDialog == null) {
            searchDialog = new CitySearchDialog(getContext());
            searchDialog.onSearchDialogListener = new CitySearchDialog.OnSearchDialogListener() {
                @Override
                public void onRegionSelected(RegionInfo region) {
                    // A region picked in the dialog counts as a searched city.
                    currentRegion = region;
                    // Reads region.label, so the region passed in must be non-null.
                    inputItemView.setContent(region.label);
                    // Clearing and hiding the list drops any earlier matches once a dialog choice
                    // is made.
                    adapter.clear();
                    recyclerView.setVisibility(GONE);
                    if (searchListener != null) {
                        searchListener.onCitySearched(region);
                    }
                }
            };
        }
        searchDialog.show();
    }

    public String getContent() {
        return inputItemView.getContent();
    }

    public void setContent(String content) {
        // Null or empty content is ignored, so this cannot clear text that is already shown.
        if (inputItemView != null && !TextUtils.isEmpty(content))
            inputItemView.setContent(content);
    }

    public void setContentHint(String contentHint) {
        if (inputItemView != null && !TextUtils.isEmpty(contentHint))
            inputItemView.setContentHint(contentHint);
    }

    public void setOnCitySearchListener(OnCitySearchListener listener) {
        this.searchListener = listener;
    }

    public void setOnCitySearchSelectListener(OnCitySearchSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Unlike setContent, this passes a null or empty title straight to the input item.
     */
    public void setTitle(String title) {
        inputItemView.setTitle(title);
    }

    public void setIsNeedFilterCity(boolean isNeedFilterCity) {
    }
}
