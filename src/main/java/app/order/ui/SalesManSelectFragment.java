/*
 * Lets the user pick a salesman from a searchable list and returns the choice to the calling
 * activity. loadPage sends the search key to OrderModel.salesManListModel as either an account
 * filter or a name filter, and the reply fills the list as one single page. Tapping a row sets
 * result code 1002 with the salesman's id, name and phone, then finishes the activity.
 */
package app.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.consignor.adapter.SalesManAdapter;
import app.listeners.ItemAdapter;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.util.SearchKeyValidator;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.OrderModel;
import com.lanbefen.consignor.mvp.model.enty.SalesManInfo;
import com.lanbefen.consignor.mvp.ui.fragment.SearchFragment;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import java.util.HashMap;
import java.util.List;
import app.storage.AppUtils;

/**
 * 名称：SalesManSelectFragment
 * 简述：销售员选择界面
 */
public class SalesManSelectFragment extends SearchFragment {
    public String searchKey;
    public OrderModel orderModel;
    @Override
    public void setupSearch() {
        // loadPage uses this model, so it depends on setupSearch having run first.
        orderModel = new OrderModel<>();
        mSearchKeyEditText.setHint("请输入姓名或手机号");
    }

    @Override
    public void initListeners() {
            adapter.onItemClickListener = new ItemAdapter.OnItemClickListener() {//item条目点击
                @Override
                public void onItemClick(int position) {
                    // The cast assumes every row is a SalesManInfo; the phone extra is filled from
                    // its account field.
                    SalesManInfo salesManInfo = (SalesManInfo) adapter.getData().get(position);
                    if (salesManInfo != null) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("id",salesManInfo.id);
                        bundle.putString("name",salesManInfo.name);
                        bundle.putString("phone",salesManInfo.account);
                        intent.putExtras(bundle);
                        // Result code 1002 carries the extras, and finishing right away returns
                        // control to the caller.
                        getActivity().setResult(1002,intent);
                        getActivity().finish();
                    }
                }
            };
    }

    @Override
    public void onSearchKeyChanged(String key) {
        this.searchKey = key;
    }

    @Override
    public void search(String key) {
        this.searchKey = key;
        reloadData(true);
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
    public ItemAdapter createListAdapter() {
        return new SalesManAdapter(getContext());
    }

    @Override
    public void loadPage(int page, boolean reset) {
        // A new map is built on every call, so clearing the key also drops the previous filter.
        HashMap<String,String> params = new HashMap<>();
        // An empty key sends no filter. Otherwise SearchKeyValidator.isAccount decides whether the
        // key is sent as account or as name, never both.
        if (!TextUtils.isEmpty(searchKey)) {
            if (SearchKeyValidator.isAccount(searchKey)){
                params.put("account",searchKey);
            }else {
                params.put("name",searchKey);
            }
        }
        orderModel.salesManListModel(getContext(), params, reset,  bindLifecycle(), new ResultCallback() {
            @Override
            public void onSuccess(Object model) {
                CommonResponse<List<SalesManInfo>> response = (CommonResponse) model;
                if (response.getCode() == 20000) {//请求成功
                    List<SalesManInfo> items = response.getData();
                    // Setting both counters to 1 treats the reply as the full list on a single
                    // page.
                    totalPages = 1;
                    currentPage = 1;
                    if (items != null && items.size() > 0) {
                        setData(items);
                    }else {
                        showEmpty();
                    }
                } else {
                    // A code other than 20000 only shows a toast; the current list stays
                    // unchanged, as it does in onError.
                    AppUtils.showToast(response.getMsg());
                }
            }

            @Override
            public void onError(ApiError.ApiException exception) {
                AppUtils.showToast(exception.message);
            }
        });
    }

    @Override
    public int getPageSize() {
        return 1;
    }
}
