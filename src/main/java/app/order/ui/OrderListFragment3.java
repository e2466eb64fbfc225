/*
 * Lists orders inside a searchable page and wires up the row actions. loadPage turns the current
 * page and searchKey into an OrderCondition, lets the filter's searchOrders build the query, and
 * hands that query to OrderListPresenter, with this fragment acting as the AccountView. Typing
 * only stores the key; a list reload comes from submitting a search or from a refresh event while
 * the list is visible. Row buttons open the detail, edit or log screens, or, after a storage
 * permission request, a QR share dialog through QrCodeShareTask.
 */
package app.order.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.consignor.adapter.OrderListAdapter;
import app.consignor.contract.AccountPresenter;
import app.consignor.contract.AccountView;
import app.consignor.presenter.OrderListPresenter;
import app.goods.form.EventType;
import app.listeners.ItemAdapter;
import app.order.search.OrderListContract;
import app.region.EventMessage;
import app.resource.BasePresenter;
import app.resource.BaseView;
import qrcode.encoder.QrCodeEncoder;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.OrderCondition;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.ui.activity.LiuLanLogActivity;
import com.lanbefen.consignor.mvp.ui.activity.OrderDetailActivity;
import com.lanbefen.consignor.mvp.ui.activity.TongHuaLogActivity;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.edit.EditDeliveryGoodsStepOneActivity;
import com.lanbefen.consignor.mvp.ui.fragment.SearchFragment;
import permission.PermissionCallback;
import permission.PermissionHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Order list for one OrderListContract filter. The search hint, row taps and paged loading all read
 * filter, and newInstance is the only place here that sets it.
 */
public class OrderListFragment3 extends SearchFragment<AccountView, AccountPresenter> implements AccountView {
    /**
     * The same filter is handed to OrderListAdapter when the adapter is created, so the adapter
     * and the queries agree.
     */
    public OrderListContract filter;
    /**
     * Null until the user types; loadPage sends it into the condition as it stands.
     */
    public String searchKey;
    /**
     * Returned by isSearchEnabled; defaults to true.
     */
    public boolean enabled = true;//是否开启检索

    @Override
    public void setupSearch() {
        if (filter != null) {
            setSearchHint(filter.getSearchHint());
        }
    }

    @Override
    public void initListeners() {
            // Row taps need filter to be set, because its span count decides both the type extra
            // and whether the detail screen opens.
            adapter.onItemClickListener = new ItemAdapter.OnItemClickListener() {//item条目点击
                @Override
                public void onItemClick(int position) {
                    Object obj = adapter.getData().get(position);
                    if (obj instanceof OrderInfo) {
                        OrderInfo info = (OrderInfo) obj;
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("orderInfo",info);
                        bundle.putInt("type",filter.getSpanCount());
                        // Span count 4 blocks the whole-row tap, but the submit button below still
                        // opens the detail screen for such rows.
                        if (filter.getSpanCount() != 4)
                            startActivityWithExtras(OrderDetailActivity.class,bundle);
                    }
                }
            };
            adapter.onItemChildClickListener = new ItemAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(View view,int position) {
                    // A row that is not an OrderInfo leaves info null, and every case below then
                    // does nothing.
                    Object obj = adapter.getData().get(position);
                    OrderInfo info = null;
                    if (obj instanceof OrderInfo)
                        info = (OrderInfo) obj;
                    switch (view.getId()) {
                        case R.id.item_order_list_submitTextView:
                            if (info != null) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("orderInfo",info);
                                bundle.putInt("type",filter.getSpanCount());
                                startActivityWithExtras(OrderDetailActivity.class,bundle);
                            }
                            break;
                        case R.id.item_order_list_editOrderTextView:
                            if (info != null) {
                                Bundle bundle = new Bundle();
                                // The edit flow receives only the order id, not the whole parcel.
                                bundle.putString("id",info.id);
                                startActivityWithExtras(EditDeliveryGoodsStepOneActivity.class,bundle);
                            }
                            break;
                        case R.id.item_order_list_shareOrderCodeTextView://生成分享码
                            if (info != null) {
                                //检测外部存储权限，申请权限
                                FragmentActivity activity = (FragmentActivity) getContext();
                                PermissionCallback callback = new QrCodeShareTask(OrderListFragment3.this,info);
                                String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                                RxPermissions permissionRequest = new RxPermissions(activity);
                                // Each permission result goes to PermissionHelper.dispatchResult
                                // with QrCodeShareTask as the callback; that task builds the
                                // dialog only in onGranted.
                                permissionRequest.requestEach(permissions).subscribe(result -> {
                                    PermissionHelper.dispatchResult(callback, result);
                                });
                            }
                            break;
                        case R.id.tv_liulan:
                            if (info != null) {
                                Bundle bundle = new Bundle();
                                // Both log screens take the billno under the sourcenum key.
                                bundle.putString("sourcenum",info.billno);
                                startActivityWithExtras(LiuLanLogActivity.class,bundle);
                            }
                            break;
                        case R.id.tv_tonghua:
                            if (info != null){
                                Bundle bundle = new Bundle();
                                bundle.putString("sourcenum",info.billno);
                                startActivityWithExtras(TongHuaLogActivity.class,bundle);
                            }
                            break;
                    }
                }
            };
    }

    @Override
    public void onSearchKeyChanged(String key) {
        // Storing the key without reloading means later page loads use it, but the list only
        // reloads on search.
        this.searchKey = key;
    }

    @Override
    public void search(String key) {
        this.searchKey = key;
        // Passes true so this reload counts as a reset, whereas event-driven reloads pass false.
        reloadData(true);
    }


    @Override
    public void onEvent(EventMessage event) {
        // The base handling runs first for every event; the check below only adds the list reload.
        super.onEvent(event);
        // Reloads only for an EVENT_REFRESH_ORDER_LIST event, and only while the list is
        // visible. Hidden lists skip it.
        if (EventType.fromOrdinal(event.code).ordinal() == EventType.EVENT_REFRESH_ORDER_LIST.ordinal() && visible) {//可见时刷新
            reloadData(false);
        }

    }

    @Override
    public AccountPresenter createPresenter() {
        // Paired with getLoadCallback, which returns this fragment as the view.
        return new OrderListPresenter(getContext());
    }

    @Override
    public BaseView getLoadCallback() {
        return this;
    }

    @Override
    public boolean isSearchEnabled() {
        return enabled;
    }

    @Override
    public ItemAdapter createListAdapter()
    {
        return new OrderListAdapter(getContext(), filter);
    }

    /**
     * Sets filter right after construction, before the fragment is attached; a fragment built any
     * other way has a null filter and loadPage requests nothing.
     */
    public static OrderListFragment3 newInstance(OrderListContract filter) {
        OrderListFragment3 fragment = new OrderListFragment3();
        fragment.filter = filter;
        return fragment;
    }

    @Override
    public void loadPage(int page,boolean reset) {
        if (filter != null) {
            // Example: page 2 with the key A01 becomes an OrderCondition with page 2 and searchKey
            // A01. filter.searchOrders turns that into the request, which is passed on with the
            // reset flag.
            OrderCondition condition = new OrderCondition();
            condition.page = page;
            condition.searchKey = searchKey;
            presenter.loadData(filter.searchOrders(condition), reset);
        }
    }

    // 生成 400x400 带图标的二维码
    public static Bitmap createQrCode(OrderListFragment3 fragment, String content, Bitmap logo) {
        // QrCodeShareTask calls this with the encoded bill number and the app icon.
        return QrCodeEncoder.createQrCode(content, 400, 400, logo);
    }
}
