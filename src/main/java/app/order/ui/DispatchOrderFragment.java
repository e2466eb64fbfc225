/*
 * Shows a searchable, paged list of orders whose row taps and child-view taps depend on tabType
 * and the orderFilter. loadPage builds an OrderCondition from the page number and the stored
 * search key and hands the filter's search observable to the presenter. On tab 0 a row tap, like
 * the tv_jisuan button, fetches the order through loadOrderDetail, whose response
 * LookOrderCallback routes by user role. On tab 1 a row tap opens SaleCarFreightLookActivity. The
 * other child buttons cancel the order, dial the driver or open VehicleTrajectoryActivity.
 */
package app.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.OrderModel;
import com.lanbefen.consignor.mvp.model.enty.OrderCondition;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.ui.activity.SaleCarFreightLookActivity;
import com.lanbefen.consignor.mvp.ui.activity.VehicleTrajectoryActivity;
import com.lanbefen.consignor.mvp.ui.fragment.SearchFragment;

import java.util.ArrayList;

import app.consignor.adapter.CalculateAdapter;
import app.consignor.contract.AccountPresenter;
import app.consignor.contract.AccountView;
import app.consignor.presenter.OrderListPresenter;
import app.goods.form.EventType;
import app.order.action.CancelOrderAction;
import app.order.action.VehicleTrackAction;
import app.order.search.OrderListContract;
import app.region.EventMessage;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.storage.AppUtils;
import app.listeners.ItemAdapter;
import io.reactivex.Observable;

public class DispatchOrderFragment extends SearchFragment<AccountView, AccountPresenter> implements AccountView {
    /**
     * Selects row-tap behaviour: 0 fetches order detail, 1 opens SaleCarFreightLookActivity, and
     * any other value makes a row tap do nothing; it is also handed to CalculateAdapter.
     */
    public int tabType;
    public String searchKey;
    /**
     * Supplies the search observables, the search hint and getSpanCount; when null, loading, hints
     * and detail fetches are skipped, and row taps on tabs 0 and 1 call it directly, so it must be
     * set before rows can be tapped.
     */
    public OrderListContract orderFilter;
    /**
     * Reported to the base SearchFragment through isLoadMoreEnabled; setting it false before the
     * list asks stops paging beyond the current page.
     */
    public boolean loadMoreEnabled = true;

    @Override
    public AccountPresenter createPresenter() {
        return new OrderListPresenter(getContext());
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    @Override
    public void bindListeners() {
        // Row taps read the item from the adapter's data list by position; an item that is not an
        // OrderInfo is ignored.
        listAdapter.onItemClickListener = new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (tabType == 0) {
                    //order view page
                    Object data = ((ArrayList) adapterOf(DispatchOrderFragment.this).getData()).get(position);
                    if (data instanceof OrderInfo) {
                        OrderInfo orderInfo = (OrderInfo) data;
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("orderInfo", orderInfo);
                        bundle.putInt("type", orderFilter.getSpanCount());
                        // On this tab a row tap goes through the same detail fetch as the
                        // tv_jisuan button rather than opening a screen directly.
                        loadOrderDetail(DispatchOrderFragment.this, orderInfo);
                    }
                } else if (1 == tabType) {
                    //order view page
                    Object data = ((ArrayList) adapterOf(DispatchOrderFragment.this).getData()).get(position);
                    if (data instanceof OrderInfo) {
                        OrderInfo orderInfo = (OrderInfo) data;
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("orderInfo", orderInfo);
                        bundle.putInt("type", orderFilter.getSpanCount());
                        // The order travels as a Parcelable under "orderInfo" and the filter's
                        // span count under "type".
                        openActivity(SaleCarFreightLookActivity.class, bundle);
                    }
                }
            }
        };

        listAdapter.onItemChildClickListener = new ItemAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                // An item that is not an OrderInfo leaves orderInfo null, so no button action runs
                // and the final toast branch is taken.
                Object data = ((ArrayList) adapterOf(DispatchOrderFragment.this).getData()).get(position);
                OrderInfo orderInfo = null;
                if (data instanceof OrderInfo) {
                    orderInfo = (OrderInfo) data;
                }
                if (orderInfo != null) {
                    switch (view.getId()) {
                        case R.id.tv_cancel:
                            OrderOperateInfo fc_info = new OrderOperateInfo();
                            fc_info.operate = "";
                            fc_info.orderInfo = orderInfo;
                            // Cancelling is delegated to CancelOrderAction through an
                            // OrderOperateInfo that carries the order and the action together.
                            fc_info.iOrderOperate = new CancelOrderAction();
                            fc_info.iOrderOperate.onOperate(getContext(), fc_info);
                            break;
                        case R.id.tv_jisuan:
                            // Checked here as well as inside loadOrderDetail, so without a filter
                            // this button does nothing.
                            if (orderFilter != null) {
                                loadOrderDetail(DispatchOrderFragment.this, orderInfo);
                            }
                            break;

                        case R.id.iv_phone:
                            // Dialing needs a non-empty driver number; otherwise a toast says no
                            // driver phone number was recognised.
                            if (!TextUtils.isEmpty(orderInfo.drivertel)) {
                                startActivity(AppUtils.createDialIntent(orderInfo.drivertel));
                            } else {
                                AppUtils.showToast("未识别到司机电话");
                            }
                            break;
                        case R.id.ll_driver_line_body:
                            OrderOperateInfo fcinfo = new OrderOperateInfo();
                             fcinfo.operate = "";
                            fcinfo.orderInfo = orderInfo;
                            fcinfo.iOrderOperate = new VehicleTrackAction();
                            if (fcinfo.orderInfo != null) {
                                // Only isstate 7, 9 or any value above 11 opens the trajectory
                                // screen; for example 8, 10 or 11 show a toast instead.
                                if ((fcinfo.orderInfo.isstate == 7 || fcinfo.orderInfo.isstate == 9 || fcinfo.orderInfo.isstate > 11)) {
                                    // The order is passed to VehicleTrajectoryActivity as a
                                    // Parcelable under "orderInfo".
                                    Intent intent = new Intent(getContext(), VehicleTrajectoryActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("orderInfo", fcinfo.orderInfo);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                } else {
                                    AppUtils.showToast("");
                                }
                            } else {
                                AppUtils.showToast("");
                            }
                            break;
                    }
                } else {
                    AppUtils.showToast("");
                }
            }


        };
    }

    /**
     * Static accessor to the base class's listAdapter, used by the anonymous listeners to reach
     * the row data.
     */
    public static ItemAdapter adapterOf(DispatchOrderFragment dispatchOrderFragment) {
        return dispatchOrderFragment.listAdapter;
    }

    /**
     * Copies the dispatch number, bill number and id into an OrderCondition, gets the matching
     * observable from queryOrdersByDispatch and runs it through OrderModel.orderDetailModel, with
     * LookOrderCallback receiving the response. Does nothing when the order or the filter is null.
     */
    public static void loadOrderDetail(DispatchOrderFragment fragment, OrderInfo orderInfo) {
        if (orderInfo != null && fragment.orderFilter != null) {
            OrderCondition orderCondition = new OrderCondition();
            orderCondition.dispatchNo = orderInfo.dispatchno;
            orderCondition.billNo = orderInfo.billno;
            orderCondition.orderId = orderInfo.id;
            Observable callback = fragment.orderFilter.queryOrdersByDispatch(orderCondition);
            fragment.orderFilter.getSpanCount();
            OrderModel model = new OrderModel();
            // bindLifecycle ties the request to this fragment, and LookOrderCallback keeps a
            // reference back to it to start the next screen.
            model.orderDetailModel(fragment.getActivity(), callback, true, fragment.bindLifecycle(), new LookOrderCallback(fragment));
        }
    }

    @Override
    public ItemAdapter createListAdapter() {
        // The adapter receives orderFilter and tabType when it is created, so both must be set
        // before createListAdapter is called.
        return new CalculateAdapter(getContext(), orderFilter, tabType);
    }

    @Override
    public void refreshWithFilter() {
        if (orderFilter != null) {
            setSearchHint(orderFilter.getSearchHint());
        }
    }

    @Override
    public void onSearchKeyChanged(String searchKey) {
        // Only records the key; the next loadPage sends it, whereas search also refreshes.
        this.searchKey = searchKey;
    }

    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        int code = event.code;
        // The event code is mapped through EventType.fromOrdinal and compared by ordinal;
        // hasLoaded keeps a refresh event from loading before the first page has been fetched.
        if (EventType.fromOrdinal(code).ordinal() == EventType.EVENT_REFRESH_ORDER_LIST.ordinal() && this.hasLoaded) {
            refresh(false);
        }
    }

    @Override
    public void search(String key) {
        this.searchKey = key;
        this.refresh(true);
    }

    @Override
    public void loadPage(int page, boolean refresh) {
        if (orderFilter != null) {
            OrderCondition orderCondition = new OrderCondition();
            orderCondition.page = page;
            orderCondition.searchKey = searchKey;
            presenter.loadData(orderFilter.searchOrders(orderCondition), refresh);
        }
    }

    @Override
    public BaseView asView() {
        return this;
    }
}
