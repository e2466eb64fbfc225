/*
 * Runs the home screen. It builds a four-entry shortcut grid, wires the send buttons,
 * pull-to-refresh and a camera-gated QR scan, then loads the profile, statistics and order list.
 * loadUserInfo is the hub: its success callback updates the audit banner, stores profile fields in
 * UserPrefs and switches layout by role position. Only while the static first flag is set does it
 * build the adapter and request page 1. List and statistics responses go to HomeDataCallback,
 * HomeDataResponseHandler and HomeStatisticsCallback, while the static handle methods take the
 * fragment as an argument and write into its shared statisticsData and adapter.
 */
package com.lanbefen.consignor.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.fenrario.common.CommonResponse;
import com.fenrario.common.entity.CommonDataListInfo;
import com.fenrario.common.qrcode.CustomCaptureActivity;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.GoodsModel;
import com.lanbefen.consignor.mvp.model.OrderModel;
import com.lanbefen.consignor.mvp.model.UserInfoModel;
import com.lanbefen.consignor.mvp.model.enty.BoHuiBodyBean;
import com.lanbefen.consignor.mvp.model.enty.ConsignorInfo;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderCondition;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.model.enty.ProfileInfo;
import com.lanbefen.consignor.mvp.model.enty.UserInfo;
import com.lanbefen.consignor.mvp.model.enty.statistics.DriverCarStatisticalInfo;
import com.lanbefen.consignor.mvp.model.enty.statistics.OrderStatisticalInfo;
import com.lanbefen.consignor.mvp.model.enty.statistics.StatisticsDataInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.FindCarLiteDeliverActivity;
import com.lanbefen.consignor.widget.ArcTextView;
import com.lanbefen.consignor.widget.AuthStatusView;
import com.lanbefen.consignor.widget.GradientsTextView;
import com.lanbefen.consignor.widget.OrderOperateView;
import com.lanbefen.consignor.widget.StatisticsDataView;

import app.storage.AppUtils;

import app.resource.BasePresenter;
import app.resource.BaseView;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.region.EventMessage;
import app.network.ApiManager;
import permission.PermissionCallback;
import permission.PermissionHelper;
import app.common.core.permission.RationaleClickListener;
import app.network2.OrderApi;
import app.mvp.BaseMvpFragment;
import app.goods.form.EventType;
import app.order.search.OrderListContract;
import app.order.query.SalesOrderSearch;
import app.role.menu.MenuPolicyRouter;
import app.storage.UserPrefs;
import app.consignor.adapter.FindCarAdapter;
import app.consignor.adapter.OrderListAdapter;
import app.order.ui.HomeDataCallback;
import app.order.ui.HomeDataResponseHandler;
import app.order.ui.HomeItemChildClickListener;
import app.order.ui.HomeItemClickListener;
import app.order.ui.HomeRefreshListener;
import app.order.ui.HomeResponseHandler;
import app.order.ui.HomeStatisticsCallback;
import app.ui.audit.vehicle.road.listener.UpdateChecker;
import qrcode.encoder.QrCodeEncoder;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import io.reactivex.Observable;
import app.listeners.ItemAdapter;
import lib.recycler.base.decoration.DividerDecoration;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.yczbj.ycrefreshviewlib.view.YCRefreshView;

/**
 * Both createPresenter and createView return null, so every request is issued directly through
 * model objects that the fragment creates and holds itself.
 */
public class HomeFragment extends BaseMvpFragment {

    @BindView(R.id.tv_qrcode_scan)
    public TextView tv_qrcode_scan;
    /**
     * Receives the customer name and count of a group flagged isLogin, or a fixed text when more
     * than two groups are flagged; hidden for role position 2.
     */
    @BindView(R.id.iv_more)
    public TextView iv_more;
    /**
     * Shows the sum of counts over every returned consignor group; hidden for role position 2.
     */
    @BindView(R.id.tv_all_num)
    public TextView tv_all_num;

    @BindView(R.id.mTipTextView)
    public ArcTextView mTipTextView;
    /**
     * Its userInfo, contentTextView and authStatusLayout members are written directly from the
     * profile callback, and only when the router reports canDeliver.
     */
    @BindView(R.id.mAuthStatusView)
    public AuthStatusView mAuthStatusView;

    /**
     * Made visible or hidden on each loadStatistics call depending on the policy, and fed the
     * shared statisticsData after each summary.
     */
    @BindView(R.id.mStatisticsDataView)
    public StatisticsDataView mStatisticsDataView;

    @BindView(R.id.mVehicleTotalNumberTextView)
    public GradientsTextView mVehicleTotalNumberTextView;

    /**
     * Receives the four shortcut entries built in initView; the click position is the index into
     * that list.
     */
    @BindView(R.id.mOperateView)
    public OrderOperateView mOperateView;

    /**
     * Pull-to-refresh container whose spinner is dismissed through stopRefreshing.
     */
    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Its layout manager, adapter, divider and refresh listener are all set inside the first-load
     * block of loadUserInfo, so they are absent until a profile load succeeds.
     */
    @BindView(R.id.mRecyclerView)
    public YCRefreshView mRecyclerView;
    /**
     * Shown instead of ll_putong_send when the stored role position is 2, hidden otherwise.
     */
    @BindView(R.id.ll_zhaoche_send)
    public LinearLayout ll_zhaoche_send;
    @BindView(R.id.ll_putong_send)
    public LinearLayout ll_putong_send;
    /**
     * Its visibility is never changed here; it opens the same deliver-goods screen as
     * ll_putong_send.
     */
    @BindView(R.id.ll_youzhi_send)
    public LinearLayout ll_youzhi_send;
    @BindView(R.id.tv_toolbar_title)
    public TextView tv_toolbar_title;
    /**
     * Null until the first successful profile load; then a FindCarAdapter for role position 2 or
     * an OrderListAdapter otherwise, replaced on every reset.
     */
    public ItemAdapter adapter;

    /**
     * Overwritten with data.current from each successful list response and set back to 1 when the
     * list is rebuilt.
     */
    public int currentPage = 1;
    /**
     * Set by onSendMsg before reloading page 1 and cleared by handleOrderList once it has cleared
     * the adapter, whether the result was empty or not; an error response leaves it set, so the
     * next successful response still clears.
     */
    public boolean clearOnNextLoad;

    /**
     * Created together with the adapter and passed into its constructor, so both adapter kinds
     * share one search object per rebuild.
     */
    public OrderListContract dataSource;
    public UserInfoModel userInfoModel;
    public OrderModel orderModel;
    /**
     * Copied from UserPrefs on every successful profile load; before that it is 0, which takes the
     * non-2 branch in loadOrderList.
     */
    public int userRole;
    public ArrayList<ConsignorInfo> consignorList;
    /**
     * 登录参数
     */
    public String account = "";
    /**
     * Static, so the value outlives this fragment instance and is shared with any other instance;
     * true means the next profile success rebuilds the list and requests page 1.
     */
    public static boolean first = true;

    /**
     * One object that both statistics summaries write into, so each setStatisticsViewData call
     * shows the latest values of the order half and the driver half together.
     */
    public final StatisticsDataInfo statisticsData = new StatisticsDataInfo();

    /**
     * Kept so the previous divider can be removed before a new one is added on rebuild.
     */
    private DividerDecoration itemDecoration;


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        tv_toolbar_title.setText("首页");
        // Must exist before resetAndReload and loadStatistics below, since both issue requests
        // through it.
        userInfoModel = new UserInfoModel();
        resetAndReload();
        loadStatistics();

        // The order of insertion defines the positions 0 to 3 checked in the click switch below;
        // reordering entries here requires reordering the cases.
        ArrayList<OrderOperateInfo> items = new ArrayList<>();
        OrderOperateInfo orderOperateInfo0 = new OrderOperateInfo();
        orderOperateInfo0.operate = "货源单";
        orderOperateInfo0.operateImageId = R.mipmap.icon_source_home;
        items.add(orderOperateInfo0);

        OrderOperateInfo orderOperateInfo1 = new OrderOperateInfo();
        orderOperateInfo1.operate = "调度单";
        orderOperateInfo1.operateImageId = R.mipmap.icon_dispatch_home;
        items.add(orderOperateInfo1);

        OrderOperateInfo orderOperateInfo2 = new OrderOperateInfo();
        orderOperateInfo2.operate = "运费计算";
        orderOperateInfo2.operateImageId = R.mipmap.icon_freight_home;
        items.add(orderOperateInfo2);

        OrderOperateInfo orderOperateInfo3 = new OrderOperateInfo();
        orderOperateInfo3.operate = "付款申请";
        orderOperateInfo3.operateImageId = R.mipmap.icon_payment_home;
        items.add(orderOperateInfo3);

        mOperateView.setOperateInfoList(items);
        mOperateView.setOnOrderOperateClickListener(new OrderOperateView.OperateClickListener() {
            @Override
            public void onOperateClick(Context context, TextView textView, int position, OrderOperateInfo info) {
                // Each position routes through the shared policy held by MenuPolicyRouter, so the
                // target screen depends on that policy rather than on this fragment.
                switch (position) {
                    case 0:
                        MenuPolicyRouter.InstanceHolder.instance.policy.openOrderList();
                        break;
                    case 1:
                        MenuPolicyRouter.InstanceHolder.instance.policy.openDispatchList();
                        break;
                    case 2:
                        MenuPolicyRouter.InstanceHolder.instance.policy.openFreightList();
                        break;
                    case 3:
                        MenuPolicyRouter.InstanceHolder.instance.policy.openPaymentList();
                        break;
                    case 4:
                        MenuPolicyRouter.InstanceHolder.instance.policy.openDeliverGoods();
                        break;

                }
            }
        });

        // The plain send entry and ll_youzhi_send both open the policy's deliver-goods screen;
        // only the find-car entry opens a specific activity.
        ll_putong_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 普通发单
                MenuPolicyRouter.InstanceHolder.instance.policy.openDeliverGoods();
            }
        });

        ll_zhaoche_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(FindCarLiteDeliverActivity.class);
            }
        });
        ll_youzhi_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuPolicyRouter.InstanceHolder.instance.policy.openDeliverGoods();
            }
        });

        // A pull resets the list through refreshAll and also reloads the statistics and the
        // profile.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshAll(HomeFragment.this);
                loadStatistics();
                loadUserInfo();
            }
        });


        tv_qrcode_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new helper is made per click and captured by the callbacks, so the denied
                // branch can ask it for the rationale text.
                final PermissionHelper permissionHelper = new PermissionHelper();
                //权限申请
                permissionHelper.checkPermission(getActivity(), "android.permission.CAMERA", new PermissionCallback() {
                    @Override
                    public void onGranted() {// 权限申请成功后的回调
                        // The request code passed here must equal the one checked in
                        // onActivityResult, or the scan result is ignored.
                        CustomCaptureActivity.startForResult(HomeFragment.this, 111, R.style.XQRCodeTheme_Custom);
                    }

                    @Override
                    public void onDenied() {// 权限被拒
                        FragmentActivity activity = getActivity();
                        // On denial a dialog shows the camera rationale; the positive button is
                        // handled by RationaleClickListener with the same helper and activity.
                        new MaterialDialog.Builder(activity).content(permissionHelper.getRationale("android.permission.CAMERA"))
                                .positiveText("确定").negativeText("取消")
                                .onPositive(new RationaleClickListener(permissionHelper, activity)).show();
                    }

                    // Cancelling the request does nothing, leaving the screen unchanged.
                    @Override
                    public void onCancelled() {// 拒绝授权，取消
                    }
                });

            }
        });

    }



    public static Bitmap createQrCode(HomeFragment fragment, String content, Bitmap logo) {
        return QrCodeEncoder.createQrCode(content, 400, 400, logo);
    }

    // 刷新所有数据
    public static void refreshAll(HomeFragment fragment) {
        // Static entry point that takes the fragment as an argument and simply delegates to
        // resetAndReload.
        fragment.resetAndReload();
    }

    // 结束下拉刷新
    public static void finishRefresh(HomeFragment fragment) {
        // Static entry point that takes the fragment as an argument and delegates to
        // stopRefreshing.
        fragment.stopRefreshing();
    }

    // 重置并重新加载数据
    public final void resetAndReload() {
        // Setting first before loadUserInfo makes the next successful profile response rebuild the
        // adapter, divider and listeners and load page 1 again, which is how a reset drops the old
        // rows.
        first = true;
        loadUserInfo();
        // The profile request is asynchronous, so this dismisses the spinner as soon as requests
        // are sent, not when they return.
        stopRefreshing();
    }



    // 加载用户信息
    public final void loadUserInfo() {
        // Asynchronous; every view and field update below happens later inside the callback, which
        // is bound to the fragment lifecycle through bindLifecycle.
        userInfoModel.userInfoModel(getContext(), false, bindLifecycle(), new ResultCallback() {
            @Override
            public void onSuccess(Object object) {
                CommonResponse response = (CommonResponse) object;
                // Only a response code of 20000 takes this branch; any other code shows the server
                // message and skips all updates and the update check.
                if (response.getCode() == 20000) {
                    UserInfo data = (UserInfo) response.getData();
                    // With null data or a null profile nothing on screen changes, but the update
                    // check below still runs.
                    if (data != null && data.profile != null) {
                        // 更新用户手机号
                        account = data.profile.account;
                        MenuPolicyRouter.InstanceHolder.instance.applyProfile(data.profile);
                        // 更新用户认证状态
                        if (MenuPolicyRouter.InstanceHolder.instance.canDeliver()) {
                            // The banner is updated only when the router allows delivery;
                            // otherwise it keeps whatever state it had.
                            mAuthStatusView.userInfo = data;
                            String auditStatus = "0";
                            ProfileInfo profile = data.profile;
                            String roleinfoisaudit;
                            if (profile != null) {
                                roleinfoisaudit = profile.roleinfoisaudit;
                            } else {
                                roleinfoisaudit = "0";
                            }
                            // An empty or null audit value keeps the default "0". Tracing: "1"
                            // hides the banner, "2" shows the orange in-review text, and any other
                            // value, including "0", shows the tip string.
                            if (!TextUtils.isEmpty(roleinfoisaudit)) {
                                auditStatus = roleinfoisaudit;
                            }
                            String tip = mAuthStatusView.getContext().getString(R.string.tip_can_not_delver_goods);
                            if (auditStatus.equals("1")) {
                                mAuthStatusView.authStatusLayout.setVisibility(View.GONE);
                            } else if (auditStatus.equals("2")) {
                                mAuthStatusView.contentTextView.setTextColor(mAuthStatusView.getResources()
                                        .getColor(R.color.colorOrange));
                                mAuthStatusView.contentTextView.setText("资料审核中，您还无法发单......");
                                mAuthStatusView.authStatusLayout.setVisibility(View.VISIBLE);
                            } else {
                                mAuthStatusView.contentTextView.setText(tip);
                                mAuthStatusView.authStatusLayout.setVisibility(View.VISIBLE);
                            }
                        }

                        // 更新用户信息
                        UserPrefs.InstanceHolder.instance.setConsignorId(data.profile.id);
                        UserPrefs.InstanceHolder.instance.setConsignorName(data.profile.name);
                        UserPrefs.InstanceHolder.instance.setPhone(data.profile.phone);

                        // The role comes from UserPrefs, not from this response. Position 2 shows
                        // the find-car send entry and hides both group counters; any other
                        // position shows the plain send entry and loads the groups for the profile
                        // id.
                        userRole = UserPrefs.InstanceHolder.instance.getRolePosition();
                        if (2 == userRole) {
                            ll_putong_send.setVisibility(View.GONE);
                            ll_zhaoche_send.setVisibility(View.VISIBLE);
                        } else {
                            ll_putong_send.setVisibility(View.VISIBLE);
                            ll_zhaoche_send.setVisibility(View.GONE);
                        }
                        if (2 == userRole) {
                            iv_more.setVisibility(View.GONE);
                            tv_all_num.setVisibility(View.GONE);
                        } else {
                            loadConsignorGroups(data.profile.id);
                        }

                        // Runs once per reset: first is cleared here, so later profile loads (for
                        // example from onVisible) refresh only banner, prefs and groups, not the
                        // list.
                        if (first) {
                            first = false;
                            // 初始化适配器
                            dataSource = new SalesOrderSearch();
                            // Role position 2 gets the find-car adapter with the role and a fixed
                            // extra argument of 1; every other role gets the order list adapter.
                            if (2 == userRole) {
                                adapter = new FindCarAdapter(getContext(), dataSource, userRole,1);
                            } else {
                                adapter = new OrderListAdapter(getContext(), dataSource);
                            }
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            mRecyclerView.setLayoutManager(linearLayoutManager);
                            mRecyclerView.setAdapter(adapter);

                            // Divider thickness 20 in the colorGrayOne color, passed to
                            // DividerDecoration together with a 0 argument.
                            int color = getResources().getColor(R.color.colorGrayOne);
                            int width = 20;
                            DividerDecoration recyclerViewItemDecoration = new DividerDecoration(getContext(),
                                    0, width, color);
                            // The previous divider is replaced each time this block runs, that is,
                            // on every reset.
                            if (itemDecoration != null) {
                                mRecyclerView.getRecyclerView().removeItemDecoration(itemDecoration);
                            }
                            itemDecoration = recyclerViewItemDecoration;
                            mRecyclerView.getRecyclerView().addItemDecoration(recyclerViewItemDecoration);

                            // Both item listeners are handed this fragment, so clicks are handled
                            // against the current adapter and list state.
                            adapter.onItemClickListener = new HomeItemClickListener(HomeFragment.this);

                            adapter.onItemChildClickListener = new HomeItemChildClickListener(HomeFragment.this);

                            // 设置刷新事件
                            mRecyclerView.setRefreshListener(new HomeRefreshListener(HomeFragment.this));


                            // Paging restarts at 1 for the new adapter before the first page is
                            // requested.
                            currentPage = 1;
                            loadOrderList(currentPage);
                        }
                    }
                    // The update check runs on every successful profile load, not just the first.
                    UpdateChecker.checkForUpdate(getActivity());
                } else {
                    AppUtils.showToast(response.getMsg());
                }
            }

            @Override
            public void onError(ApiError.ApiException e) {
                AppUtils.showToast(e.message);
            }
        });
    }

    /**
     * 加载订单列表
     */
    public final void loadOrderList(int pageNumber) {
        // Role position 2 queries listSearchCarByDispatcher with limit 10, offset 0, status 0,
        // sorted by id descending. Every other role queries listOrderSource with limit 3, offset
        // 1, billtype 0, isstatus 1, sorted by create_time descending. The page number goes in as
        // text, so page 1 becomes "1"; searchKey is set on the condition but is not put into
        // either map.
        Observable observable = null;
        OrderCondition condition = new OrderCondition();
        condition.page = pageNumber;
        condition.searchKey = "";
        if (2 == userRole) {
            HashMap<String, String> options = new HashMap<>();
            options.put("limit", "10");
            options.put("offset", "0");
            options.put("status", "0");
            options.put("order", "desc");
            options.put("sort", "id");
            options.put("page", condition.page + "");
            observable = ApiManager.getInstance().retrofit.create(OrderApi.class)
                    .listSearchCarByDispatcher(options);
        } else {
            HashMap<String, String> options = new HashMap<>();
            options.put("limit", "3");
            options.put("offset", "1");
            options.put("order", "desc");
            options.put("billtype", "0");
            options.put("sort", "create_time");
            options.put("isstatus", "1");
            options.put("page", condition.page + "");

            observable = ApiManager.getInstance().retrofit.create(OrderApi.class)
                    .listOrderSource(options);
        }
        // Created lazily on the first list request and reused for later pages.
        if (orderModel == null) {
            orderModel = new OrderModel();
        }
        // The response is delivered to HomeDataCallback, which is built around this fragment.
        orderModel.orderListModel(getActivity(), observable, true,
                bindLifecycle(), new HomeDataCallback(this));
        // Role position 3 also reloads the groups on each list request, using the consignor id
        // that loadUserInfo saved; an empty id makes loadConsignorGroups return at once.
        if (3 == userRole) {
            loadConsignorGroups(UserPrefs.InstanceHolder.instance.getConsignorId());
        }
    }

    // 根据货主id,查询对应的分组数据信息
    public final void loadConsignorGroups(String ConsignorId) {
        // Without an id no request is sent and the counters keep their previous text.
        if (TextUtils.isEmpty(ConsignorId)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", ConsignorId);
        userInfoModel.consignorGroupListModel(getContext(), params, false, bindLifecycle(), new ResultCallback() {
            @Override
            public void onSuccess(Object object) {
                CommonResponse response = (CommonResponse) object;
                if (response.getCode() == 20000) {
                    // Unchecked cast; a null or empty list leaves both counters unchanged.
                    consignorList = (ArrayList<ConsignorInfo>) response.getData();
                    if (consignorList != null && consignorList.size() > 0) {
                        // Example: groups A (3, isLogin), B (5, isLogin) and C (2) give all = 10,
                        // iv_more "B(5)" from the last flagged group, and seqNum 2, so the text is
                        // kept; a third flagged group would switch it to the fixed label.
                        int all = 0;
                        int seqNum = 0;
                        for (int i = 0; i < consignorList.size(); i++) {
                            ConsignorInfo info = consignorList.get(i);
                            all += info.counts;
                            if (info.isLogin) {
                                iv_more.setText(info.customer + "(" + info.counts + ")");
                                seqNum++;
                            }
                        }
                        // 设置总数
                        tv_all_num.setText(all + "");
                        if (seqNum > 2) {
                            iv_more.setText("待审核找车单");
                        }
                    }
                } else {
                    // Failures here are only logged, never shown to the user.
                    AppUtils.log("", response.getMsg());
                }
            }

            @Override
            public void onError(ApiError.ApiException e) {
                AppUtils.log("", e.message);
            }
        });
    }

    // 提交扫描到的二维码数据
    public final void submitQrCodeLogin(String qrCodeData) {
        // 设置参数
        HashMap<String, String> params = new HashMap();
        // account is filled by the last successful profile load and stays the empty string until
        // then.
        params.put("phone", account);
        params.put("qrcode", qrCodeData);
        params.put("confirm", "1");
        // Success shows a long toast; a non-20000 code or a request error shows the server or
        // exception message.
        userInfoModel.setCodeLogin(getContext(), params, true, bindLifecycle(), new ResultCallback() {
            @Override
            public void onSuccess(Object object) {
                CommonResponse response = (CommonResponse) object;
                if (response.getCode() == 20000) {
                    Toast.makeText(getActivity(), "扫码成功", Toast.LENGTH_LONG).show();
                } else {
                    AppUtils.showToast(response.getMsg());
                }
            }

            @Override
            public void onError(ApiError.ApiException e) {
                AppUtils.showToast(e.message);
            }
        });
    }

    public final void stopRefreshing() {
        // Skips a null layout and only changes state when a refresh spinner is actually showing.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Reloads the profile every time the fragment becomes visible; with first already false
        // this refreshes banner, prefs and groups but not the list.
        loadUserInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫描二维码/条码回传
        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {

                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    // result_type 1 submits result_data for QR login; 2 shows the parse-failure
                    // toast; any other value is ignored. The catch covers only exceptions thrown
                    // while the request is built, since request errors arrive through onError.
                    if (bundle.getInt("result_type") == 1) {
                        String result = bundle.getString("result_data");
                        try {
                            submitQrCodeLogin(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppUtils.showToast("解析二维码失败");
                        }
                    } else if (bundle.getInt("result_type") == 2) {
                        AppUtils.showToast("解析二维码失败");
                    }
                }
            }

        }
    }


    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        // The event code is mapped to an EventType and back to its ordinal, so the case numbers
        // depend on the declaration order of EventType: 3 reloads statistics, 5 performs a full
        // reset.
        switch (EventType.fromOrdinal(event.code).ordinal()) {
            case 3:
                loadStatistics();
                break;
            case 5:
                resetAndReload();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendMsg(EventMessage msg) {
        // Delivered on the main thread by EventBus; case 7 sets the clear flag before requesting
        // page 1, so the reply replaces the current rows instead of appending.
        switch (EventType.fromOrdinal(msg.code).ordinal()) {
            case 7:
                clearOnNextLoad = true;
                loadOrderList(1);
                break;
        }
    }

    // 加载统计数据
    public final void loadStatistics() {
        // Today's date in the device's default locale and zone, zero-padded as year-month-day,
        // sent as the dates parameter of both requests.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        String today = sdf.format(cal.getTime());
        // When the policy does not allow statistics, the table is hidden and neither request is
        // sent.
        if (MenuPolicyRouter.InstanceHolder.instance.policy.isAllowed()) {
            // 显示统计表格
            mStatisticsDataView.setVisibility(View.VISIBLE);
            HashMap<String, String> orderParams = new HashMap<>();
            orderParams.put("dates", today);
            // The two requests are independent and each fills only its own half of statisticsData.
            userInfoModel.orderStatisticsInfoModel(getContext(), orderParams, true, bindLifecycle(), new HomeDataResponseHandler(this));
            HashMap<String, String> params = new HashMap<>();
            params.put("dates", today);
            userInfoModel.driverCarStatisticsInfoModel(getContext(), params, false, bindLifecycle(), new HomeStatisticsCallback(this));
        } else {
            // 隐藏统计表格
            mStatisticsDataView.setVisibility(View.GONE);
        }
    }

    // 汇总两个区域的订单数和金额
    public static void handleOrderStatistics(HomeFragment fragment, List list) {
        // Picks the entries whose belongarea is "1" and "2"; a later duplicate replaces an earlier
        // one, and others are skipped. The view updates only when both are found, e.g. totals "3"
        // and "4" give "7" and amounts "10.5" and "2.25" give "12.75". BigDecimal keeps the
        // decimal text exact, and non-numeric text throws NumberFormatException.
        OrderStatisticalInfo areaTwoInfo = null;
        if (list != null && list.size() > 0) {
            int size = list.size();
            OrderStatisticalInfo areaOneInfo = null;
            for (int i = 0; i < size; i++) {
                OrderStatisticalInfo info = (OrderStatisticalInfo) list.get(i);
                if (!TextUtils.isEmpty(info.belongarea) && info.belongarea.equals("1")) {
                    areaOneInfo = info;
                } else if (!TextUtils.isEmpty(info.belongarea) && info.belongarea.equals("2")) {
                    areaTwoInfo = info;
                }
            }
            if (areaTwoInfo != null && areaOneInfo != null) {
                String allOrder = new BigDecimal(areaTwoInfo.total).add(new BigDecimal(areaOneInfo.total)).toString();
                String allAmount = new BigDecimal(areaTwoInfo.amountTotal)
                        .add(new BigDecimal(areaOneInfo.amountTotal)).toString();
                StatisticsDataInfo statisticsData = fragment.statisticsData;
                statisticsData.allOrder = allOrder;
                statisticsData.allAmount = allAmount;
                fragment.mStatisticsDataView.setStatisticsViewData(statisticsData);
            }
        }
    }

    // 汇总司机数和车辆数
    public static void handleDriverCarStatistics(HomeFragment fragment, DriverCarStatisticalInfo info) {
        // Adds the two driver totals and the two car totals as decimals, e.g. "12" and "3" give
        // "15", then pushes the shared object so the order half set earlier stays shown.
        String allDriver = new BigDecimal(info.drivertotal).add(new BigDecimal(info.yesdrivertotal)).toString();
        String allCar = new BigDecimal(info.drivercartotal).add(new BigDecimal(info.yesdrivercartotal)).toString();
        StatisticsDataInfo statisticsData = fragment.statisticsData;
        statisticsData.allDriver = allDriver;
        statisticsData.allCar = allCar;
        fragment.mStatisticsDataView.setStatisticsViewData(statisticsData);
    }

    // 处理订单列表结果
    public static void handleOrderList(HomeFragment fragment, CommonResponse response) {
        if (response.getCode() == 20000) {
            CommonDataListInfo data = (CommonDataListInfo) response.getData();
            // currentPage follows the page number reported by the server rather than the page that
            // was requested.
            fragment.currentPage = data.current;
            List records = data.records;
            // Non-empty results are appended to the adapter; if no adapter exists yet, they are
            // dropped.
            if (records != null && records.size() > 0) {
                ItemAdapter itemAdapter = fragment.adapter;
                if (itemAdapter != null) {
                    // The list is cleared only when the flag is set. Without it, an empty result
                    // keeps the old rows, below the empty view.
                    if (fragment.clearOnNextLoad) {
                        itemAdapter.clear();
                        fragment.clearOnNextLoad = false;
                    }
                    fragment.adapter.addData(records);
                }
            } else {
                // An empty result clears the rows only when the flag is set, then shows the empty
                // layout with the route icon.
                if (fragment.clearOnNextLoad) {
                    if (fragment.adapter != null) {
                        fragment.adapter.clear();
                    }
                    fragment.clearOnNextLoad = false;
                }
                YCRefreshView recyclerView = fragment.mRecyclerView;
                if (recyclerView != null) {
                    recyclerView.setEmptyView(R.layout.layout_empty_view);
                    fragment.mRecyclerView.showEmpty();
                    View emptyView = fragment.mRecyclerView.getEmptyView();
                    if (emptyView != null) {
                        emptyView.findViewById(R.id.layout_empty_view_imageView)
                                .setBackgroundResource(R.mipmap.icon_empty_route);
                        TextView textView = (TextView) fragment.mRecyclerView.getEmptyView()
                                .findViewById(R.id.layout_empty_view_textView);
                        if (!TextUtils.isEmpty("")) {
                            textView.setText("");
                        }
                    }
                }
            }
        } else {
            // On a non-20000 code the server message is shown and the spinner stopped; currentPage
            // and the rows are left as they were.
            AppUtils.showToast(response.getMsg());
            fragment.stopRefreshing();
        }
    }

    public static void deleteGoods(HomeFragment homeFragment, final GoodsInfo info) {
        // 删除订单
        GoodsModel model = new GoodsModel();
        // Builds the request body from the goods id, the label "删除" and the value "4", and sends
        // it through boHuiZhaoChe with the reply going to HomeResponseHandler for this fragment.
        final BoHuiBodyBean bodyBean = new BoHuiBodyBean(info.id, "删除", "4");
        model.boHuiZhaoChe(homeFragment.getActivity(), bodyBean, true, homeFragment.bindLifecycle(), new HomeResponseHandler(homeFragment));
    }
}
