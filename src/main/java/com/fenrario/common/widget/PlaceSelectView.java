/*
 * Compound view for picking a province, city and area from three vertical lists, with an optional
 * horizontal bar above them showing the chosen levels. The constructor reads two style attributes,
 * asks the shared region holder to fill its data for the selected type, inflates the picker layout
 * and wires one adapter per list. Each list's click listener is given this view. When the holder
 * reports that data is available, the province list is filled and the layout is attached;
 * otherwise only a loading toast is shown and nothing is added to the view.
 */
package com.fenrario.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrario.common.entity.region.AreaInfo;
import com.fenrario.common.entity.region.CityInfo;
import com.fenrario.common.entity.region.ProvinceInfo;
import com.fenrario.common.entity.region.RegionInfo;


import app.ui.dialog.AreaSelectListener;
import app.ui.dialog.CitySelectListener;
import app.ui.dialog.ProvinceSelectListener;
import app.resource.IdResources;
import app.resource.LayoutIds;
import app.consignor.core.StyleableAttributes;
import app.city.adapter.SelectCityAdapter;
import app.city.adapter.SingleChoiceAdapter;
import app.region.RegionData;

import java.util.ArrayList;
import java.util.List;
import app.storage.AppUtils;

public class PlaceSelectView extends LinearLayout {

    public String provinceName = "";
    public String cityName = "";
    public String areaName = "";

    public ProvinceInfo selectedProvince;
    public CityInfo selectedCity;
    public AreaInfo selectedArea;

    public boolean showSelectStatus = false;//whether the selected-place bar is shown
    /**
     * Read from the PlaceSelectType attribute, 0 by default, and passed unchanged to fillRegions.
     */
    public int selectType = 0;
    /**
     * Holds fillRegions' result. True means the province list was filled and the layout attached
     * in the constructor.
     */
    public boolean useCache;
    public View placeConditionView;

    public RecyclerView placeRecyclerView;
    public RecyclerView provinceRecyclerView;
    public RecyclerView cityRecyclerView;
    public RecyclerView areaRecyclerView;

    public SelectCityAdapter placeAdapter;
    public SingleChoiceAdapter<ProvinceInfo> provinceAdapter;
    public SingleChoiceAdapter<CityInfo> cityAdapter;
    public SingleChoiceAdapter<AreaInfo> areaAdapter;
    /**
     * Not assigned anywhere in this class; the select listeners receive this view and have access
     * to it.
     */
    public int currentIndex;


    public OnPlaceConditionSelectListener placeConditionListener;

    /**
     * Reports a finished choice either as region objects or as plain names.
     */
    public interface OnPlaceConditionSelectListener {
        void onRegionSelected(ProvinceInfo province, CityInfo city, AreaInfo area);

        void onRegionNameSelected(String province, String city, String area);
    }


    public View getPlaceConditionView() {
        return placeConditionView;
    }

    public void setOnPlaceConditionSelectListener(OnPlaceConditionSelectListener placeConditionListener) {
        this.placeConditionListener = placeConditionListener;
    }

    public PlaceSelectView(Context context) {
        this(context, null);
    }

    public PlaceSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaceSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With null attrs, as from the one-argument constructor, the defaults false and 0 apply.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.PlaceSelectView);
        try {
            showSelectStatus = typedArray.getBoolean(StyleableAttributes.PlaceSelectView_PlaceSelectIsShowSelectStatus, false);
            selectType = typedArray.getInteger(StyleableAttributes.PlaceSelectView_PlaceSelectType, 0);
        } finally {
            typedArray.recycle();
        }
        // Must run before the lists are built, because its result decides below whether the view
        // is populated now or only shows a loading message.
        useCache = RegionData.RegionDataHolder.instance.fillRegions(selectType);

        // Inflated without a parent so it can get MATCH_PARENT params and be added only once data
        // is ready.
        placeConditionView = LayoutInflater.from(getContext()).inflate(LayoutIds.layout_city_select_new, null);
        placeRecyclerView = placeConditionView.findViewById(IdResources.layout_city_select_placeRecyclerView);
        provinceRecyclerView = placeConditionView.findViewById(IdResources.layout_city_select_provinceRecyclerView);
        cityRecyclerView = placeConditionView.findViewById(IdResources.layout_city_select_cityRecyclerView);
        areaRecyclerView = placeConditionView.findViewById(IdResources.layout_city_select_areaRecyclerView);
        // Only the summary bar depends on showSelectStatus; the three level lists keep the
        // visibility set in the layout.
        if (showSelectStatus) {
            placeRecyclerView.setVisibility(VISIBLE);
        } else {
            placeRecyclerView.setVisibility(GONE);
        }

        placeAdapter = new SelectCityAdapter(getContext());
        LinearLayoutManager placeLayoutManager = new LinearLayoutManager(getContext());
        placeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        placeRecyclerView.setLayoutManager(placeLayoutManager);
        placeRecyclerView.setAdapter(placeAdapter);

        provinceAdapter = new SingleChoiceAdapter<>();
        LinearLayoutManager provinceLayoutManager = new LinearLayoutManager(getContext());
        provinceLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        provinceRecyclerView.setLayoutManager(provinceLayoutManager);
        provinceRecyclerView.setAdapter(provinceAdapter);

        cityAdapter = new SingleChoiceAdapter<>();
        LinearLayoutManager cityLayoutManager = new LinearLayoutManager(getContext());
        cityLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cityRecyclerView.setLayoutManager(cityLayoutManager);
        cityRecyclerView.setAdapter(cityAdapter);

        areaAdapter = new SingleChoiceAdapter<>();
        LinearLayoutManager areaLayoutManager = new LinearLayoutManager(getContext());
        areaLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        areaRecyclerView.setLayoutManager(areaLayoutManager);
        areaRecyclerView.setAdapter(areaAdapter);
        // Passing -1 starts every list with no item selected.
        provinceAdapter.selectPosition(-1);
        cityAdapter.selectPosition(-1);
        areaAdapter.selectPosition(-1);
        // Each listener receives this view, so selection handling outside this class can reach its
        // adapters and fields.
        provinceAdapter.setOnItemClickListener(new ProvinceSelectListener(this));
        cityAdapter.setOnItemClickListener(new CitySelectListener(this));
        areaAdapter.setOnItemClickListener(new AreaSelectListener(this));

        // Without cached data, the inflated layout is never added and the view stays empty.
        if (!useCache) {
            AppUtils.showToast("数据加载中...");
        } else {
            provinceAdapter.clear();
            provinceAdapter.items.addAll(RegionData.RegionDataHolder.instance.provinces);
            // Builds one placeholder per level for the summary bar, with levels "1", "2" and "3"
            // held as strings, so that later selections can label them by index 0 to 2.
            List<RegionInfo> regionInfoList = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                RegionInfo regionInfo = new RegionInfo();
                regionInfo.level = (i + 1) + "";
                regionInfoList.add(regionInfo);

            }
            placeAdapter.addAll(regionInfoList);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // MATCH_PARENT in both directions makes the picker fill this layout.
            placeConditionView.setLayoutParams(layoutParams);
            PlaceSelectView.this.addView(placeConditionView);

        }


    }

    // clears the area selection and the label of the third place item
    public static void resetSelection(PlaceSelectView v) {
        v.areaAdapter.selectPosition(-1);
        // Requires the three summary items added in the constructor's cached branch; index 2 is
        // the item whose level is "3".
        v.placeAdapter.getAllData().get(2).label = "";

    }
}
