/*
 * Lists the user's account entries page by page, limited to a date range from
 * AppUtils.getStartDate to the last day of the current month. setupViews creates the model, sets
 * the month header and the range, and requests capital info whose reply goes to
 * AccountDetailCallback. requestData builds each page request from paging, sort and the range, and
 * on code 20000 copies the server's current page and page count onto the list base before showing
 * records or stopping the refresh. startDate and endDate are public fields read on every request,
 * so any change to them affects the next page fetched.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrario.common.CommonDataListActivity;
import com.fenrario.common.CommonResponse;
import com.fenrario.common.entity.CommonDataListInfo;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseDataListActivity;
import com.lanbefen.consignor.mvp.model.UserInfoModel;


import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.consignor.adapter.AccountDetailAdapter;
import app.ui.listener.AccountDetailCallback;
import app.storage.UserPrefs;
import app.listeners.ItemAdapter;

import com.xuexiang.xui.widget.picker.widget.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import app.storage.AppUtils;

public class AccountDetailActivity extends BaseDataListActivity {

    @BindView(R.id.activity_account_detail_dateTextView)
    public TextView mDateTextView;

    @BindView(R.id.activity_account_detail_totalAmountTextView)
    public TextView mTotalAmountTextView;

    @BindView(R.id.activity_account_detail_dateLinearLayout)
    public LinearLayout mDateLinearLayout;

    public UserInfoModel userModel;

    /**
     * Built by the binding class on the first tap of the date row and reused afterwards.
     */
    public TimePickerView datePicker;
    /**
     * Set in setupViews; requestData sends the range only when both are non-empty.
     */
    public String startDate, endDate;

    @Override
    public String getSubtitle() {
        return "账户明细";
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_account_detail;
    }

    @Override
    public void setupViews() {
        userModel = new UserInfoModel();

        // The header shows only year and month; the request range is derived separately below.
        String currentMonth = AppUtils.formatDate(System.currentTimeMillis(), "yyyy 年 MM 月");
        mDateTextView.setText(currentMonth);
        startDate = AppUtils.getStartDate();
        // 结束日期为本月最后一天
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Moving to the month's actual maximum day gives its last date in the same year and month,
        // for example day 30 in a 30-day month or day 28 in a non-leap February, formatted as
        // yyyy-MM-dd.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        endDate = format.format(calendar.getTime());

        HashMap<String, String> params = new HashMap<>();
        // The customer number comes from the stored roleId preference, with an empty string when
        // it is absent.
        params.put("customerno", UserPrefs.InstanceHolder.instance.preferences.getString("roleId", ""));
        userModel.capitalInfoModel(AccountDetailActivity.this, params, false, bindLifecycle(), new AccountDetailCallback(AccountDetailActivity.this));
    }

    @Override
    public void requestData(int page, boolean showProgress) {
        HashMap<String, String> params = new HashMap<>();
        // The map holds only strings, so page and size are concatenated to text; each request asks
        // for 10 records.
        params.put("page", page + "");
        params.put("limit", 10 + "");
        params.put("id", 166 + "");
        // Records come back newest first, sorted descending on create_time.
        params.put("order", "desc");
        params.put("sort", "create_time");
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            params.put("startDate", startDate);
            params.put("endDate", endDate);
        }
        userModel.accountDetailListModel(AccountDetailActivity.this, params, showProgress, bindLifecycle(), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                CommonResponse base = (CommonResponse) result;
                // 20000 is the only success code handled; any other code shows the server message
                // and ends the refresh.
                if (base.getCode() == 20000) {
                    CommonDataListInfo data = (CommonDataListInfo) base.getData();
                    int currentPage = data.current;
                    int pageCount = data.pages;

                    // The page position and page count are stored on the list base through a
                    // CommonDataListActivity reference before any rows are shown.
                    CommonDataListActivity activity = AccountDetailActivity.this;
                    activity.currentPage = currentPage;
                    activity.totalPages = pageCount;

                    List list = data.records;
                    // A missing or empty records list only stops the refresh; showData is not
                    // called.
                    if (list != null && list.size() > 0) {
                        AccountDetailActivity.this.showData(list);
                    } else {
                        AccountDetailActivity.this.stopRefresh();
                    }
                } else {
                    AppUtils.showToast(base.getMsg());
                    AccountDetailActivity.this.stopRefresh();
                }
            }

            @Override
            public void onError(ApiError.ApiException error) {
                AppUtils.showToast(error.message);
                // On an error both the refresh stops and the empty state is shown, whereas a
                // non-success code only stops the refresh.
                AccountDetailActivity.this.stopRefresh();
                AccountDetailActivity.this.showEmpty();
            }
        });
    }

    @Override
    public ItemAdapter createAdapter() {
        return new AccountDetailAdapter(this);
    }

    @Override
    public void afterViewsInitialized() {
    }

    @Override
    public int getPageSize() {
        return 1;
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
    public EmptyViewProvider createFragment() {
        return null;
    }

}
