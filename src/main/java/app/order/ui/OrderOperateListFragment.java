/*
 * Shows a searchable, paged list of orders to operate on, with the query and search hint taken
 * from the OrderListContract in orderFilter and rows drawn by ExternalListAdapter. requestData
 * wraps the page number and search key in an OrderCondition and hands the filter's query to
 * OrderListPresenter. A null filter skips the hint and every load, so the filter must be set
 * before these run. Row and child-view taps read the OrderInfo at the tapped position and open
 * detail, merge, document confirmation, log or operate screens, or request storage permission
 * before a QR share. An EVENT_REFRESH_ORDER_LIST event reloads the list once data has loaded.
 */
package app.order.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.OrderCondition;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.ui.activity.ConfirmDocumentActivity;
import com.lanbefen.consignor.mvp.ui.activity.HeDanDetailActivity;
import com.lanbefen.consignor.mvp.ui.activity.LiuLanLogActivity;
import com.lanbefen.consignor.mvp.ui.activity.OrderDetailActivity;
import com.lanbefen.consignor.mvp.ui.activity.OrderOperateActivity;
import com.lanbefen.consignor.mvp.ui.activity.TongHuaLogActivity;
import com.lanbefen.consignor.mvp.ui.fragment.SearchFragment;
import app.consignor.adapter.ExternalListAdapter;
import app.consignor.contract.AccountPresenter;
import app.consignor.contract.AccountView;
import app.consignor.presenter.OrderListPresenter;
import app.goods.form.EventType;
import app.listeners.ItemAdapter;
import app.order.action.ConfirmLoadingAction;
import app.order.search.OrderListContract;
import app.region.EventMessage;
import app.resource.BasePresenter;
import app.resource.BaseView;
import permission.PermissionHelper;
import qrcode.encoder.QrCodeEncoder;

import java.util.ArrayList;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class OrderOperateListFragment  extends SearchFragment<AccountView, AccountPresenter>
        implements AccountView {

    /**
     * Current search text, sent with every page request.
     */
    public String searchKey;
    public OrderListContract orderFilter;
    /**
     * Returned by isPagingEnabled; it stays true unless whoever creates the fragment sets it
     * false.
     */
    public boolean pagingEnabled = true;

    public static ItemAdapter getAdapter(OrderOperateListFragment fragment) {
        return fragment.adapter;
    }

    public static ItemAdapter getAdapterForClicks(OrderOperateListFragment fragment) {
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
        // The adapter gets only the filter, which is read once when the adapter is created.
        return new ExternalListAdapter(getContext(), orderFilter);
    }

    @Override
    public void requestData(int page, boolean isRefresh) {
        if (orderFilter != null) {
            OrderCondition condition = new OrderCondition();
            condition.page = page;
            condition.searchKey = searchKey;
            // While orderFilter is null no request is sent, so the list never fills.
            presenter.loadData(orderFilter.searchOrders(condition), isRefresh);
        }
    }

    @Override
    public void initListener() {
        adapter.itemClickListener = position -> {
            // The position indexes the raw adapter data directly, so it must lie within the
            // current list; rows that are not OrderInfo are ignored.
            Object match = ((ArrayList) getAdapter(OrderOperateListFragment.this).getData()).get(position);
            OrderInfo info = null;
            if (match instanceof OrderInfo) {
                info = (OrderInfo) match;
                Bundle bundle = new Bundle();
                bundle.putParcelable("orderInfo", info);
                bundle.putInt("type", orderFilter.getSpanCount());
                // With a span count of 4 a row tap does nothing. Any other count opens
                // OrderDetailActivity with the order and the span count as its type.
                if (orderFilter.getSpanCount() != 4) {
                    openActivity(OrderDetailActivity.class, bundle);
                }
            }
        };

        // Child taps look up the row the same way. info stays null for rows of other types, and
        // every case except tv_guanli requires it.
        adapter.onItemChildClickListener = (view, postion) -> {
            Object match = ((ArrayList) getAdapterForClicks(OrderOperateListFragment.this).getData()).get(postion);
            OrderInfo info = null;
            if (match instanceof OrderInfo) {
                info = (OrderInfo) match;
            }

            // Ids not listed here fall through the switch with no effect.
            switch (view.getId()) {
                case R.id.ll_driver_line_body:
                    if (info != null) {
                        // RxPermissions needs a FragmentActivity context; each emitted permission
                        // result is passed with a DetailQrShareAction to
                        // PermissionHelper.dispatchResult.
                        FragmentActivity context = (FragmentActivity) getContext();
                        DetailQrShareAction callback = new DetailQrShareAction(this, info);
                        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        RxPermissions permission = new RxPermissions(context);
                        // ask for the storage permission before showing the QR code
                        permission.requestEach(permissions).subscribe(result -> PermissionHelper.dispatchResult(callback, result));
                    }
                    break;
                // Merge opens HeDanDetailActivity with type 25 for OrderInfo rows. isEnable becomes false
                // whenever istrans is non-zero. The activity receives only the order and the type.
                case R.id.tv_change_hedan:
                    if (info == null) {
                        break;
                    }
                    OrderOperateInfo orderOperateInfo = new OrderOperateInfo();
                    orderOperateInfo.operate = "合单";
                    orderOperateInfo.isEnable = true;
                    if (info.istrans != 0) {
                        orderOperateInfo.isEnable = false;
                    }
                    orderOperateInfo.orderInfo = info;
                    ConfirmLoadingAction iOrderOperate = new ConfirmLoadingAction();
                    orderOperateInfo.iOrderOperate = iOrderOperate;

                    Bundle bundleHedan = new Bundle();
                    bundleHedan.putParcelable("orderInfo", orderOperateInfo.orderInfo);
                    bundleHedan.putInt("type", 25);
                    Intent intentHedan = new Intent(getContext(), HeDanDetailActivity.class);
                    intentHedan.putExtras(bundleHedan);
                    getContext().startActivity(intentHedan);
                    break;
                // Confirmation follows the merge case but opens ConfirmDocumentActivity, again
                // with type 25 and only the order in the bundle.
                case R.id.tv_queren:
                    if (info != null) {
                        OrderOperateInfo orderOperateInfo1 = new OrderOperateInfo();
                        orderOperateInfo1.operate = "确认单据";
                        orderOperateInfo1.isEnable = true;
                        if (info.istrans != 0) {
                            orderOperateInfo1.isEnable = false;
                        }
                        orderOperateInfo1.orderInfo = info;
                        ConfirmLoadingAction iOrderOperate1 = new ConfirmLoadingAction();
                        orderOperateInfo1.iOrderOperate = iOrderOperate1;

                        Bundle bundleEnter = new Bundle();
                        bundleEnter.putParcelable("orderInfo", orderOperateInfo1.orderInfo);
                        bundleEnter.putInt("type", 25);
                        Intent intent1 = new Intent(getContext(), ConfirmDocumentActivity.class);
                        intent1.putExtras(bundleEnter);
                        getContext().startActivity(intent1);
                    }
                    break;
                // Both log screens get the bill number under the key "sourcenum".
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
                // Only the filter is checked, so a tap on a non-OrderInfo row opens
                // OrderOperateActivity with a null orderInfo; the type is the filter's span count.
                case R.id.tv_guanli:
                    if (orderFilter != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", orderFilter.getSpanCount());
                        bundle.putParcelable("orderInfo", info);
                        openActivity(OrderOperateActivity.class, bundle);
                    }
                    break;
            }
        };
    }

    @Override
    public boolean isPagingEnabled() {
        return pagingEnabled;
    }

    /**
     * Stores the key without reloading; search stores it too and then calls refreshData(true).
     */
    @Override
    public void onSearchKeyChanged(String key) {
        searchKey = key;
    }

    @Override
    public void search(String key) {
        searchKey = key;
        refreshData(true);
    }

    /**
     * After the base handler, an EVENT_REFRESH_ORDER_LIST code calls refreshData(false), but only
     * after data has been loaded, so an early event starts no request.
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
     * Encodes qrContent as a 400 by 400 QR bitmap with the given logo.
     */
    public static Bitmap createQrBitmap(OrderOperateListFragment fragment, String qrContent, Bitmap logo) {
        return QrCodeEncoder.createQrCode(qrContent, 400, 400, logo);
    }
}
