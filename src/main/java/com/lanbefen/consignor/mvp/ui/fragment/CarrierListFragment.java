/*
 * Shows a paged, searchable list of carriers. When the fragment is opened with a "driverInfo"
 * argument, the driver's name fills the search box, and tapping a carrier assigns that carrier to
 * the driver and saves the driver through DriverModel. The edit button on a row opens
 * EditCarrierActivity for that carrier. searchKeyword is shared state: it is set from the
 * arguments, from typing and from search, and loadPage sends it as the carriername filter with ten
 * items per page. A carrier-list refresh event reloads the list.
 */
package com.lanbefen.consignor.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.DriverModel;
import com.lanbefen.consignor.mvp.model.enty.CarrierInfo;
import com.lanbefen.consignor.mvp.model.enty.DriverInfo;
import com.lanbefen.consignor.mvp.ui.activity.carrier.EditCarrierActivity;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.region.EventMessage;
import app.consignor.contract.CarrierPresenter;
import app.consignor.contract.CarrierView;
import app.consignor.presenter.CarrierPresenterImpl;
import app.consignor.presenter.DriverCallback;
import app.consignor.adapter.CarrierAdapter;
import app.order.ui.CarrierListCallback;
import app.goods.form.EventType;
import app.listeners.ItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class CarrierListFragment extends SearchFragment<CarrierView, CarrierPresenter> implements CarrierView {

    /**
     * Null unless the arguments carry "driverInfo"; while it is null, item taps do nothing.
     */
    public DriverInfo driverInfo;
    public DriverModel driverModel;
    /**
     * Updated on every keystroke, but only search or a refresh reloads the list; a later page load
     * still uses the latest typed text.
     */
    public String searchKeyword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_carrier_list;
    }

    @Override
    public void initData() {

        // The fragment can be opened with no arguments, so both a null and an empty bundle are
        // skipped.
        Bundle bundle = getArguments();
        if (null != bundle && !bundle.isEmpty()) {
            driverInfo = bundle.getParcelable("driverInfo");
            if (driverInfo != null) {
                searchKeyword = driverInfo.drivername;
                mSearchKeyEditText.setText(searchKeyword);
            }
        }
        driverModel = new DriverModel();
        setSearchHint("请输入承运商名称或身份证号");
    }

    public boolean isSearchBarShown() {
        return false;
    }

    @Override
    public void setListeners() {
        adapter.onItemClickListener = new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the adapter's data list directly, which is cast to ArrayList.
                CarrierInfo carrierInfo = (CarrierInfo) ((ArrayList) adapter.getData()).get(position);
                if (null == driverInfo || null == carrierInfo) {
                    return;
                }
                // The carrier number is stored as both the carrier and the carrier type
                String carrierTypeNo = carrierInfo.carrierno;
                driverInfo.carrier = carrierTypeNo;
                driverInfo.carriername = carrierInfo.carriername;
                driverInfo.carriertype = carrierTypeNo;
                // The save result goes to CarrierListCallback, which is given this fragment.
                driverModel.driverInfoSaveModel(getContext(), driverInfo, true, bindLifecycle(), new CarrierListCallback(CarrierListFragment.this));
            }
        };
        adapter.onItemChildClickListener = new ItemAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                // Only the edit button is handled; clicks on other child views are ignored.
                if (view.getId() == R.id.item_carrier_list_editButton) {
                    CarrierInfo carrierInfo = (CarrierInfo) ((ArrayList) adapter.getData()).get(position);
                    if (null == carrierInfo) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("carrierInfo", carrierInfo);
                    startActivityWithExtras(EditCarrierActivity.class, bundle);
                }
            }
        };
    }

    @Override
    public void onSearchKeyChanged(String searchKey) {
        // Only stores the text; nothing is reloaded until search is called.
        searchKeyword = searchKey;
    }

    @Override
    public void search(String searchKey) {
        searchKeyword = searchKey;
        refresh(true);
    }

    @Override
    public void onEvent(EventMessage eventData) {
        super.onEvent(eventData);
        // The event code is turned into an EventType and compared by ordinal; only the
        // carrier-list refresh event reloads, after super has handled the event.
        if (EventType.fromOrdinal(eventData.code).ordinal() == EventType.EVENT_REFRESH_CARRIER_LIST.ordinal()) {
            refresh(true);
        }
    }

    @Override
    public CarrierPresenter createPresenter() {
        return new CarrierPresenterImpl(getContext());
    }

    @Override
    public ItemAdapter createAdapter() {
        return new CarrierAdapter(getContext());
    }

    @Override
    public void loadPage(int requestPage, boolean upOrDown) {
        // Example: page 2 with keyword "abc" sends limit=10, page=2, carriername=abc; an empty
        // keyword leaves out the filter.
        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("limit", "10");
        queryParams.put("page", requestPage + "");
        if (!TextUtils.isEmpty(searchKeyword)) {
            queryParams.put("carriername", searchKeyword);
        }
        // The cast works because createPresenter always returns a CarrierPresenterImpl; the cast
        // gives access to its model, context and view.
        CarrierPresenterImpl carrierPresenter = (CarrierPresenterImpl) presenter;
        // The page result is handed to DriverCallback, which is given the presenter.
        carrierPresenter.carrierModel.carrierListModel(carrierPresenter.context, queryParams, upOrDown,
                carrierPresenter.view.bindLifecycle(), new DriverCallback(carrierPresenter));
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }
}
