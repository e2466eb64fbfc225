/*
 * Shows a searchable, paged list of delivery orders whose query and search hint come from the
 * OrderListContract held in orderFilter. requestData wraps the page number and current search key
 * in an OrderCondition and hands the filter's query to OrderListPresenter. A null filter skips the
 * hint and every load, so it has to be set before initData, createAdapter and requestData run. Row
 * taps and child-view taps read the tapped OrderInfo from the adapter data and then load details,
 * open the log, edit or detail screens, or request storage permission before a QR share. An
 * EVENT_REFRESH_ORDER_LIST event reloads the list once data has loaded.
 */
package app.order.ui;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.OrderModel;
import com.lanbefen.consignor.mvp.model.enty.OrderCondition;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.ui.activity.LiuLanLogActivity;
import com.lanbefen.consignor.mvp.ui.activity.OrderDetailActivity;
import com.lanbefen.consignor.mvp.ui.activity.TongHuaLogActivity;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.edit.EditDeliveryGoodsStepOneActivity;
import com.lanbefen.consignor.mvp.ui.fragment.SearchFragment;
import app.consignor.adapter.FreightPayListAdapter;
import app.consignor.contract.AccountPresenter;
import app.consignor.contract.AccountView;
import app.consignor.presenter.OrderListPresenter;
import app.goods.form.EventType;
import app.listeners.ItemAdapter;
import app.order.search.OrderListContract;
import app.region.EventMessage;
import app.resource.BasePresenter;
import app.resource.BaseView;
import io.reactivex.Observable;
import permission.PermissionHelper;
import qrcode.encoder.QrCodeEncoder;

import java.util.ArrayList;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class DeliveryOrderListFragment extends
        SearchFragment<AccountView, AccountPresenter> implements AccountView {

    /**
     * Current search text, set by onSearchKeyChanged and search and sent with every page request.
     */
    public String searchKey;
    /**
     * Read only when the adapter is created, so changing it later does not reach an existing
     * adapter.
     */
    public int orderType;
    public OrderListContract orderFilter;
    /**
     * Returned by isPagingEnabled; it stays true unless whoever creates the fragment sets it
     * false.
     */
    public boolean pagingEnabled = true;

    public static ItemAdapter getAdapter(DeliveryOrderListFragment fragment) {
        return fragment.adapter;
    }

    public static ItemAdapter getAdapterForClicks(DeliveryOrderListFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public void initData() {
        if (orderFilter != null) {
            setSearchHint(orderFilter.getSearchHint());
        }
    }

    @Override
    public AccountPresenter createPresenter() {
        return new OrderListPresenter(getContext());
    }

    @Override
    public AccountView createView() {
        return this;
    }

    @Override
    public ItemAdapter createAdapter() {
        // Reads orderFilter and orderType at this moment, so both must already be set.
        return new FreightPayListAdapter(getContext(), orderFilter, orderType);
    }

    @Override
    public void requestData(int page, boolean isRefresh) {
        if (orderFilter != null) {
            OrderCondition condition = new OrderCondition();
            condition.page = page;
            condition.searchKey = searchKey;
            // The filter turns the condition into the actual query; with a null filter nothing is
            // requested.
            presenter.loadData(orderFilter.searchOrders(condition), isRefresh);
        }
    }

    @Override
    public void initListener() {
        // A row tap acts only on OrderInfo rows and always goes through loadOrderDetail, whatever
        // the span count.
        adapter.itemClickListener = position -> {
            // The adapter data is cast to a raw ArrayList and indexed by the tapped position,
            // which must lie inside the current data.
            Object match = ((ArrayList) getAdapter(DeliveryOrderListFragment.this).getData()).get(position);
            OrderInfo info = null;
            if (match instanceof OrderInfo) {
                info = (OrderInfo) match;
                Bundle bundle = new Bundle();
                bundle.putParcelable("orderInfo", info);
                bundle.putInt("type", orderFilter.getSpanCount());
                loadOrderDetail(DeliveryOrderListFragment.this, info);
            }
        };

        // Child taps resolve the row the same way, but info stays null for rows of other types,
        // and every case below checks it before acting.
        adapter.onItemChildClickListener = (view, postion) -> {
            Object match = ((ArrayList) getAdapterForClicks(DeliveryOrderListFragment.this).getData()).get(postion);
            OrderInfo info = null;
            if (match instanceof OrderInfo) {
                info = (OrderInfo) match;
            }

            switch (view.getId()) {
                case R.id.tv_liulan:
                    if (info != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("sourcenum", info.billno);
                        openActivity(LiuLanLogActivity.class, bundle);
                    }
                    break;
                case R.id.tv_tonghua:
                    if (info != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("sourcenum", info.billno);
                        openActivity(TongHuaLogActivity.class, bundle);
                    }
                    break;
                // RxPermissions needs a FragmentActivity context; requestEach emits one result per
                // requested permission, and each is passed with the ShareOrderCallback to
                // PermissionHelper.dispatchResult.
                case R.id.item_order_list_shareOrderCodeTextView:
                    if (info != null) {
                        FragmentActivity context = (FragmentActivity) getContext();
                        ShareOrderCallback callback = new ShareOrderCallback(this, info);
                        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        RxPermissions permission = new RxPermissions(context);
                        // ask for the storage permission before showing the QR code
                        permission.requestEach(permissions).subscribe(result -> PermissionHelper.dispatchResult(callback, result));
                    }
                    break;
                case R.id.item_order_list_submitTextView:
                    if (info != null) {
                        // With a span count of 4 the detail screen opens directly, with the order
                        // and the span count as its type; any other span count fetches the details
                        // through loadOrderDetail instead.
                        if (orderFilter.getSpanCount() == 4) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("orderInfo", info);
                            bundle.putInt("type", orderFilter.getSpanCount());
                            openActivity(OrderDetailActivity.class, bundle);
                        } else {
                            loadOrderDetail(DeliveryOrderListFragment.this, info);
                        }
                    }
                    break;
                case R.id.item_order_list_editOrderTextView:
                    if (info != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", info.id);
                        openActivity(EditDeliveryGoodsStepOneActivity.class, bundle);
                    }
                    break;
                default:
                    break;
            }
        };
    }

    @Override
    public boolean isPagingEnabled() {
        return pagingEnabled;
    }

    /**
     * Stores the key without reloading; the new text takes effect only on the next requestData
     * call.
     */
    @Override
    public void onSearchKeyChanged(String key) {
        searchKey = key;
    }

    /**
     * Unlike onSearchKeyChanged, this reloads at once through refreshData(true).
     */
    @Override
    public void search(String key) {
        searchKey = key;
        refreshData(true);
    }

    /**
     * The base handler runs first. An EVENT_REFRESH_ORDER_LIST code then calls refreshData(false),
     * but only after data has been loaded, so an event arriving before the first load starts no
     * request.
     */
    @Override
    public void onEvent(EventMessage record) {
        super.onEvent(record);
        if (EventType.fromOrdinal(record.code).ordinal() == EventType.EVENT_REFRESH_ORDER_LIST.ordinal()) {
            if (isDataLoaded) {
                refreshData(false);
            }
        }
    }

    /**
     * Returns at once when the order or the fragment's filter is null. Otherwise it builds a
     * condition from the dispatch number, bill number and id, gets the matching query from the
     * filter, and passes it to OrderModel.orderDetailModel with the fragment's activity and
     * lifecycle binding, where a FreightOrderCallback receives the result.
     */
    public static void loadOrderDetail(DeliveryOrderListFragment fragment, OrderInfo orderInfo) {
        if (orderInfo == null || fragment.orderFilter == null) return;

        OrderCondition condition = new OrderCondition();
        condition.dispatchNo = orderInfo.dispatchno;
        condition.billNo = orderInfo.billno;
        condition.orderId = orderInfo.id;
        Observable observable = fragment.orderFilter.queryOrdersByDispatch(condition);
        fragment.orderFilter.getSpanCount();

        OrderModel orderModel = new OrderModel<>();
        orderModel.orderDetailModel(fragment.getActivity(), observable, true, fragment.bindToLifecycle(),
                new FreightOrderCallback(fragment));
    }

    /**
     * Encodes qrContent as a 400 by 400 QR bitmap that includes the logo; ShareOrderCallback calls
     * it once permission is granted.
     */
    public static Bitmap createQrBitmap(DeliveryOrderListFragment fragment, String qrContent, Bitmap logo) {
        return QrCodeEncoder.createQrCode(qrContent, 400, 400, logo);
    }
}
