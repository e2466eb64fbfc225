/*
 * Builds the waybill screen: a tab strip over a pager whose pages depend on the stored user role,
 * plus a consignor-group summary in the toolbar. initView reads the role into userType and fills
 * fragments. The adapter and tab layout are then wired from that list. onResume creates
 * userInfoModel and requests the profile. loadConsignorGroups then uses that model to fetch
 * groups, stores them in consignorList and writes totals into iv_more and tv_all_num. onEvent
 * reacts to bus events by switching tab or, for role 3, reloading the groups.
 */
package com.lanbefen.consignor.mvp.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrario.common.CommonResponse;
import com.fenrario.common.widget.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.UserInfoModel;
import com.lanbefen.consignor.mvp.model.enty.ConsignorInfo;


import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.city.adapter.ViewPagerAdapter;
import ui.progress.ResultCallback;
import ui.progress.ApiError.ApiException;
import app.region.EventMessage;
import app.mvp.BaseMvpFragment;
import app.storage.UserPrefs;
import app.goods.form.EventType;
import app.order.query.DispatchOrderQuery2;
import app.order.query.DispatchOrderSearch;
import app.order.query.OrderListModel2;
import app.order.query.OrderListModel4;
import app.order.query.OrderListModel5;
import app.order.query.OrderListModel6;
import app.order.query.OrderQueryModel;
import app.order.query.OrderQueryModel2;
import app.order.query.OrderQueryServiceImpl;
import app.order.query.OrderRepository;
import app.order.query.PendingOrderModel;
import app.order.query.RobbedOrderStrategy;
import app.order.query.SalesOrderSearch;
import app.order.query.SourceOrderStrategy;
import app.order.ui.DeliveryOrderListFragment;
import app.order.ui.DispatchOrderFragment;
import app.order.ui.FindCarListFragment;
import app.order.ui.OrderListFragment2;
import app.order.ui.OrderListFragment4;
import app.order.ui.OrderListFragment5;
import app.order.ui.WaybillProfileCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import app.storage.AppUtils;

public class WaybillFragment extends BaseMvpFragment {

    @BindView(R.id.activity_order_list_viewPager)
    public CustomViewPager mViewPager;
    @BindView(R.id.activity_order_list_slidingTabLayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.activity_order_list_TabFrameLayout)
    public FrameLayout mTabFrameLayout;

    @BindView(R.id.tv_toolbar_title)
    public TextView tv_toolbar_title;

    @BindView(R.id.iv_more)
    public TextView iv_more;

    @BindView(R.id.tv_all_num)
    public TextView tv_all_num;

    /**
     * Pages in tab order; page i must match title i of the string array chosen in initView.
     */
    public List<EmptyViewProvider> fragments = new ArrayList();

    public ViewPagerAdapter pagerAdapter;

    /**
     * Role position read in initView; onEvent compares it with 3 to decide whether to reload
     * consignor groups.
     */
    public int userType;

    /**
     * Holds the last group list from a successful load, which may be null or empty. The click
     * handlers in the view binding read it to open the consignor list.
     */
    public ArrayList<ConsignorInfo> consignorList;


    /**
     * Created on the first onResume and reused afterwards. loadConsignorGroups calls through it,
     * so onResume must have run before groups are loaded.
     */
    public UserInfoModel userInfoModel;

    //供回调加载货主分组
    public static void loadConsignorGroups(WaybillFragment fragment, String consignorId) {
        // Forwards to the instance method of the given fragment; a null fragment throws
        // NullPointerException.
        fragment.loadConsignorGroups(consignorId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    //事件17切换到第六个标签，事件7在用户类型为3时刷新货主分组
    @Override
    public void onEvent(EventMessage record) {
        super.onEvent(record);
        // The code is mapped to an EventType and the switch is on that constant's ordinal, so the
        // case labels are enum positions.
        switch (EventType.fromOrdinal(record.code).ordinal()) {
            case 17:
                // Both role branches of initView add at least six pages (six for role 2, ten
                // otherwise), so tab index 5 exists.
                mTabLayout.setCurrentTab(5);
                break;
            case 7:
                // Only role 3 reloads. The stored consignor id may be empty, in which case
                // loadConsignorGroups returns without a request.
                if (3 == userType) {
                    String consignorId = UserPrefs.InstanceHolder.instance.getConsignorId();
                    loadConsignorGroups(consignorId);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (userInfoModel == null) {
            userInfoModel = new UserInfoModel();
        }
        // The profile is requested again on every resume, not only the first, and the result goes
        // to a WaybillProfileCallback holding this fragment.
        userInfoModel.userInfoModel(getContext(), false, lifecycleProvider(), new WaybillProfileCallback(this));
    }

    @Override
    public void initView() {
        tv_toolbar_title.setText("运单管理");
        userType = UserPrefs.InstanceHolder.instance.getRolePosition();
        List<String> stringList = null;
        // Role 2 gets six pages titled from array_yuadan_tab_two with equal tab widths, and the
        // group summary views are hidden. Every other role gets ten pages titled from
        // array_yuadan_tab.
        if (2 == userType) {
            fragments.add(FindCarListFragment.newInstance(new PendingOrderModel(), 1));
            fragments.add(FindCarListFragment.newInstance(new SourceOrderStrategy(), 2));
            fragments.add(FindCarListFragment.newInstance(new OrderQueryServiceImpl(), 3));
            DispatchOrderSearch dispatchOrderSearch = new DispatchOrderSearch();
            // The two DispatchOrderFragment pages are set up through public fields right after
            // construction: no load-more, empty search key, and tabType 0 here versus 1 for the
            // sixth page.
            DispatchOrderFragment deliveryOrderFragment = new DispatchOrderFragment();
            deliveryOrderFragment.orderFilter = dispatchOrderSearch;
            deliveryOrderFragment.loadMoreEnabled = false;
            deliveryOrderFragment.searchKey = "";
            deliveryOrderFragment.tabType = 0;
            fragments.add(deliveryOrderFragment);
            RobbedOrderStrategy robbedOrderStrategy = new RobbedOrderStrategy();
            DeliveryOrderListFragment deliveryOrderListFragment = new DeliveryOrderListFragment();
            deliveryOrderListFragment.orderFilter = robbedOrderStrategy;
            deliveryOrderListFragment.pagingEnabled = false;
            deliveryOrderListFragment.searchKey = "";
            deliveryOrderListFragment.orderType = 1;
            fragments.add(deliveryOrderListFragment);

            OrderQueryModel orderQueryModel1 = new OrderQueryModel();
            DispatchOrderFragment dispatchOrderFragment1 = new DispatchOrderFragment();
            dispatchOrderFragment1.orderFilter = orderQueryModel1;
            dispatchOrderFragment1.loadMoreEnabled = false;
            dispatchOrderFragment1.searchKey = "";
            dispatchOrderFragment1.tabType = 1;
            fragments.add(dispatchOrderFragment1);

            stringList = Arrays.asList(getResources().getStringArray(R.array.array_yuadan_tab_two));
            this.mTabLayout.setTabSpaceEqual(true);
            iv_more.setVisibility(View.GONE);
            tv_all_num.setVisibility(View.GONE);
        } else {
            // For these roles the first page is ZhaoCeBillFragment, which hosts its own tab pager
            // inside this one.
            fragments.add(new ZhaoCeBillFragment());
            SalesOrderSearch salesOrderSearch = new SalesOrderSearch();
            OrderListFragment4 orderListFragment4 = new OrderListFragment4();
            orderListFragment4.orderQuery = salesOrderSearch;
            fragments.add(orderListFragment4);
            fragments.add(new WaiBuBillFragment());
            fragments.add(OrderListFragment5.newInstance(new OrderListModel6()));
            fragments.add(OrderListFragment5.newInstance(new OrderQueryModel2()));
            fragments.add(OrderListFragment5.newInstance(new OrderListModel2()));
            // The two OrderListFragment2 pages differ only in their query object; both have
            // load-more off and an empty search key.
            DispatchOrderQuery2 dispatchOrderQuery = new DispatchOrderQuery2();
            OrderListFragment2 orderListFragment2 = OrderListFragment2.newInstance(dispatchOrderQuery);
            orderListFragment2.loadMoreEnabled = false;
            orderListFragment2.searchKey = "";
            fragments.add(orderListFragment2);
            OrderListModel4 orderListModel4 = new OrderListModel4();
            OrderListFragment2 orderListFragment3 = OrderListFragment2.newInstance(orderListModel4);
            orderListFragment3.loadMoreEnabled = false;
            orderListFragment3.searchKey = "";
            fragments.add(orderListFragment3);
            fragments.add(OrderListFragment5.newInstance(new OrderRepository()));
            fragments.add(OrderListFragment5.newInstance(new OrderListModel5()));
            stringList = Arrays.asList(getResources().getStringArray(R.array.array_yuadan_tab));
            this.mTabLayout.setTabSpaceEqual(false);
        }
        //联动
        pagerAdapter = new ViewPagerAdapter(getFragmentManager());
        pagerAdapter.fragments = fragments;
        mViewPager.setCanScroll(false);
        mViewPager.setHasEffect(false);
        // An offscreen limit equal to the page count keeps every page alive, so switching tabs
        // does not recreate them.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(pagerAdapter);
        // Titles are set before setViewPager below, because the tab layout builds its tabs from
        // the adapter at that call.
        pagerAdapter.titles = stringList;
        //为SlidingTabLayout加载ViewPager
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        mTabFrameLayout.setVisibility(View.VISIBLE);
    }

    public final void loadConsignorGroups(String consignorId) {
        // TextUtils.isEmpty covers both null and empty ids, so no request is made without an id.
        if (TextUtils.isEmpty(consignorId)) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", consignorId);
        userInfoModel.consignorGroupListModel(getContext(), params, false, lifecycleProvider(), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                // The cast assumes the model delivers a CommonResponse wrapping a list of
                // ConsignorInfo.
                CommonResponse<ArrayList<ConsignorInfo>> data = (CommonResponse<ArrayList<ConsignorInfo>>) result;
                // Only code 20000 is handled as data. Any other code just logs the message and
                // leaves consignorList and the views unchanged.
                if (data.getCode() == 20000) {
                    // consignorList is replaced even when the new data is null or empty, which the
                    // click handlers treat as nothing to show. The views keep their old text in
                    // that case.
                    consignorList = data.getData();
                    if (consignorList != null && consignorList.size() > 0) {
                        int num = 0;
                        int index = 0;
                        // num sums the counts of every group. Each group flagged isLogin
                        // overwrites iv_more, so the last flagged group wins, and index counts the
                        // flagged groups. Example: counts 3 and 5 with only the second flagged
                        // gives tv_all_num 8 and iv_more showing that group's customer followed by
                        // (5).
                        for (int i = 0; i < consignorList.size(); i++) {
                            ConsignorInfo consignorInfo = consignorList.get(i);
                            num += consignorInfo.counts;
                            if (consignorInfo.isLogin) {
                                iv_more.setText(consignorInfo.customer + "(" + consignorInfo.counts + ")");
                                index++;
                            }
                        }
                        tv_all_num.setText("" + num);
                        // With three or more flagged groups the per-group text is replaced by a
                        // fixed label. With one or two, the last flagged group's text stays.
                        if (index > 2) {
                            iv_more.setText("待审核找车单");
                        }
                    }
                } else {
                    AppUtils.log("", data.getMsg());
                }

            }

            @Override
            public void onError(ApiException exception) {
                // Failures are only logged; consignorList and the views keep their previous
                // values.
                AppUtils.log("", exception.message);
            }
        });
    }


}
