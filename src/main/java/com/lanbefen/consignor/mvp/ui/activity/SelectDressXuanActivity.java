/*
 * Lets the user pick a province, city and district plus a detailed address, and lists map
 * place-search results for the address. initViews connects the city picker, the detail input and
 * the result list to listener objects that each receive this activity. The static applySourcePath
 * stores a chosen region in sourcePathInfo and shows it as text. onPoiSearched refills poiItems
 * and the adapter from a search response. The confirm handler in the view binding later reads
 * sourcePathInfo and dressType, so a region must have been applied through applySourcePath before
 * confirming can succeed.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.fenrario.common.widget.itemView.CitySearchView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.enty.SourcePathInfo;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.consignor.adapter.PoiAdapter;
import app.ui.listener.PoiSearchInputListener;
import app.ui.listener.SelectDressCityListener;
import app.ui.listener.SelectDressCityNoSaveListener;
import app.ui.listener.SelectDressPoiClickListener2;

import java.util.ArrayList;
import java.util.List;

public class SelectDressXuanActivity extends BaseActivity implements PoiSearchV2.OnPoiSearchListener {

    @BindView(R.id.csv_zhuanghuo)
    public CitySearchView csv_zhuanghuo;
    @BindView(R.id.inpiv_zhuanghuo)
    public InputItemView inpiv_zhuanghuo;
    @BindView(R.id.tv_dress_text)
    public TextView tv_dress_text;

    @BindView(R.id.lv_dress)
    public RecyclerView lv_dress;

    public PoiAdapter adapter;
    /**
     * Set to a fresh empty list near the end of initViews; after that, onPoiSearched refills this
     * same list in place.
     */
    public List<PoiItemV2> poiItems;
    /**
     * Stays null until applySourcePath runs; while it is null the confirm handler shows a toast
     * instead of finishing.
     */
    public SourcePathInfo sourcePathInfo;
    public boolean autoSearch = true;

    /**
     * initViews overwrites this with the "type" extra, so the starting 1 is replaced; the confirm
     * handler copies the value into whitchSet.
     */
    public int dressType = 1;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_select_dress_xuan;
    }

    @Override
    public void initViews() {
        if (toolbarHelper.titleView != null) {
            toolbarHelper.titleView.setText("选择地址");
        }
        Bundle bundle = getIntent().getExtras();
        // When the "type" key is missing the value becomes 2, not the field's initial 1.
        dressType = bundle.getInt("type", 2);
        csv_zhuanghuo.setTitle("城市/区域");
        csv_zhuanghuo.setContentHint("必填，请输入或选择省市区");
        csv_zhuanghuo.setOnCitySearchListener(new SelectDressCityListener(this));
        csv_zhuanghuo.setOnCitySearchSelectListener(new SelectDressCityNoSaveListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(SelectDressXuanActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_dress.setLayoutManager(layoutManager);

        adapter = new PoiAdapter(SelectDressXuanActivity.this);
        lv_dress.setAdapter(adapter);
        if (poiItems != null) {
            adapter.setData(poiItems);
        }
        adapter.onItemClickListener = new SelectDressPoiClickListener2(SelectDressXuanActivity.this);

        new ArrayList<>();
        poiItems = new ArrayList<>();
        // The map services SDK expects its privacy display and consent flags to be set before its
        // search APIs are used; both are set to true here.
        ServiceSettings.updatePrivacyShow(this,true,true);
        ServiceSettings.updatePrivacyAgree(this,true);


        inpiv_zhuanghuo.setOnInputItemListener(new PoiSearchInputListener(SelectDressXuanActivity.this));

    }

    /**
     * Static, so listener classes can apply a region by passing the activity in. The address is
     * province, city and county joined by single spaces, for example "P C D". The same pathInfo
     * object is stored, not copied, so later writes by the confirm handler land in the caller's
     * object. The search flag goes both to the picker's city filter and to isWhereGet.
     */
    public static void applySourcePath(SelectDressXuanActivity activity, int city, SourcePathInfo pathInfo, boolean search) {
        activity.csv_zhuanghuo.setIsNeedFilterCity(search);
        pathInfo.address = pathInfo.placeprovince + " " + pathInfo.placecity + " " + pathInfo.placecounty;
        activity.csv_zhuanghuo.setContent(pathInfo.address);
        activity.tv_dress_text.setText(pathInfo.address);
        activity.sourcePathInfo = pathInfo;
        activity.sourcePathInfo.isWhereGet = search;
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
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResultV2 result, int rCode) {
        // Only a non-empty list replaces the rows; an empty or null list leaves the previous
        // results on screen.
        ArrayList<PoiItemV2> poiItemV2s = result.getPois();
        if (poiItemV2s != null && poiItemV2s.size() > 0) {
            poiItems.clear();
            poiItems.addAll(poiItemV2s);
            adapter.clear();
            adapter.setData(poiItems);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItemV2 result, int rCode) {
    }
}
