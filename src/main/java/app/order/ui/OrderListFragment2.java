/*
 * Shows a searchable, paged list of orders driven by the OrderListContract passed to newInstance.
 * loadPage sends the page number and current search key through the filter's search observable to
 * the presenter, and order-list refresh events reload once the first page has loaded. A row tap
 * opens OrderDetailActivity. The child buttons open LiuLanLogActivity or TongHuaLogActivity with
 * the bill number, or EditDeliveryGoodsStepOneActivity with the id; they also open the detail or
 * fetch the order depending on the span count, or request storage permission and then show a QR
 * code through ListQrShareAction, which renders it with createQrBitmap.
 */
package app.order.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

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

import java.util.ArrayList;

import app.consignor.adapter.FreightPayAdapter;
import app.consignor.contract.AccountPresenter;
import app.consignor.contract.AccountView;
import app.consignor.presenter.OrderListPresenter;
import app.goods.form.EventType;
import app.region.EventMessage;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.order.search.OrderListContract;
import permission.PermissionCallback;
import permission.PermissionHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.listeners.ItemAdapter;
import io.reactivex.Observable;
import com.xuexiang.xqrcode.XQRCode;

public class OrderListFragment2 extends SearchFragment<AccountView, AccountPresenter> implements AccountView {
    public String searchKey;
    public OrderListContract orderFilter;
    public boolean loadMoreEnabled = true;

    /**
     * The filter is set on the instance, not in the arguments; a fragment the system recreates
     * without newInstance has a null filter, and then loadPage and refreshWithFilter do nothing.
     */
    public static OrderListFragment2 newInstance(OrderListContract lookOrderFilter) {
        OrderListFragment2 fragment = new OrderListFragment2();
        fragment.orderFilter = lookOrderFilter;
        return fragment;
    }

    @Override
    public void bindListeners() {
        listAdapter.onItemClickListener = new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Items that are not OrderInfo are ignored; the order and the span count go to
                // OrderDetailActivity under "orderInfo" and "type".
                Object data = ((ArrayList) adapterOf(OrderListFragment2.this).getData()).get(position);
                if (data instanceof OrderInfo) {
                    OrderInfo orderInfo = (OrderInfo) data;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("orderInfo", orderInfo);
                    // getSpanCount is called without a null check here, so orderFilter must be set
                    // before rows can be tapped.
                    bundle.putInt("type", orderFilter.getSpanCount());
                    openActivity(OrderDetailActivity.class, bundle);
                }
            }
        };

        listAdapter.onItemChildClickListener = new ItemAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View v, int position) {
                // An item that is not an OrderInfo leaves orderInfo null, and every case below
                // then does nothing.
                Object data = ((ArrayList) adapterOfSearch(OrderListFragment2.this).getData()).get(position);
                OrderInfo orderInfo = null;
                if (data instanceof OrderInfo) {
                    orderInfo = (OrderInfo) data;
                }
                switch (v.getId()) {
                    case R.id.tv_liulan:
                        if (orderInfo != null) {
                            Bundle bundle = new Bundle();
                            // Both log screens receive the bill number under "sourcenum".
                            bundle.putString("sourcenum", orderInfo.billno);
                            openActivity(LiuLanLogActivity.class, bundle);
                        }
                        break;
                    case R.id.tv_tonghua:
                        if (orderInfo != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("sourcenum", orderInfo.billno);
                            openActivity(TongHuaLogActivity.class, bundle);
                        }
                        break;
                    case R.id.item_order_list_editOrderTextView:
                        if (orderInfo != null) {
                            Bundle bundle = new Bundle();
                            // The edit screen gets only the order id under "id", not the whole
                            // order.
                            bundle.putString("id", orderInfo.id);
                            openActivity(EditDeliveryGoodsStepOneActivity.class, bundle);
                        }
                        break;
                    case R.id.item_order_list_submitTextView:
                        if (orderInfo != null) {
                            // Span count 4 opens the detail screen directly; any other value, for
                            // example 2, fetches the order through queryOrdersByDispatch and hands
                            // the response to FreightCalcCallback.
                            if (orderFilter.getSpanCount() == 4) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("orderInfo", orderInfo);
                                bundle.putInt("type", orderFilter.getSpanCount());
                                openActivity(OrderDetailActivity.class, bundle);
                            } else if (orderFilter != null) {
                                // Dispatch number, bill number and id together let the filter
                                // locate this one order.
                                OrderCondition orderCondition = new OrderCondition();
                                orderCondition.dispatchNo = orderInfo.dispatchno;
                                orderCondition.billNo = orderInfo.billno;
                                orderCondition.orderId = orderInfo.id;
                                Observable callback = orderFilter.queryOrdersByDispatch(orderCondition);
                                orderFilter.getSpanCount();
                                OrderModel model = new OrderModel();
                                // The request is bound to the fragment's lifecycle, and
                                // FreightCalcCallback gets this fragment so it can act on the
                                // result.
                                model.orderDetailModel(getActivity(), callback, true, bindLifecycle(), new FreightCalcCallback(OrderListFragment2.this));
                            }
                        }
                        break;

                    case R.id.item_order_list_shareOrderCodeTextView:
                        if (orderInfo != null) {
                            // RxPermissions is built from a FragmentActivity, so the fragment's
                            // context is cast to one; the fragment must be attached.
                            FragmentActivity activity = (FragmentActivity) getContext();
                            PermissionCallback permissionCallback = new ListQrShareAction(OrderListFragment2.this, orderInfo);
                            String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                            RxPermissions rxPermissions = new RxPermissions(activity);
                            // requestEach emits one result per requested permission, and each is
                            // passed with the ListQrShareAction callback to
                            // PermissionHelper.dispatchResult.
                            rxPermissions.requestEach(permissions).subscribe(permission -> {
                                PermissionHelper.dispatchResult(permissionCallback, permission);
                            });
                        }
                        break;
                }
            }
        };
    }

    /**
     * Static accessor to the base class's listAdapter, used by the row-tap listener to read the
     * data list.
     */
    public static ItemAdapter adapterOf(OrderListFragment2 orderListFragment) {
        return orderListFragment.listAdapter;
    }

    @Override
    public void onSearchKeyChanged(String searchKey) {
        this.searchKey = searchKey;
    }

    @Override
    public void search(String key) {
        this.searchKey = key;
        // The key is stored before refreshing, so the reload's loadPage sends the new key.
        refresh(true);
    }

    @Override
    public void onEvent(EventMessage eventMessage) {
        super.onEvent(eventMessage);
        int code = eventMessage.code;
        // hasLoaded keeps a refresh event from loading before the first page has been fetched.
        if (EventType.fromOrdinal(code).ordinal() == EventType.EVENT_REFRESH_ORDER_LIST.ordinal() && hasLoaded) {
            refresh(false);
        }
    }

    @Override
    public AccountPresenter createPresenter() {
        return new OrderListPresenter(getContext());
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    @Override
    public ItemAdapter createListAdapter() {
        // FreightPayAdapter gets orderFilter when it is created, so newInstance must have set the
        // filter before this runs.
        return new FreightPayAdapter(getContext(), orderFilter);
    }

    @Override
    public void refreshWithFilter() {
        // Only the hint changes here; no reload is started.
        if (orderFilter != null) {
            setSearchHint(orderFilter.getSearchHint());
        }
    }

    @Override
    public void loadPage(int page, boolean refresh) {
        // Without a filter no page is requested, and the list stays as it is.
        if (orderFilter != null) {
            OrderCondition orderCondition = new OrderCondition();
            orderCondition.page = page;
            orderCondition.searchKey = searchKey;
            presenter.loadData(orderFilter.searchOrders(orderCondition), refresh);
        }
    }

    /**
     * Returns the same listAdapter as adapterOf; the child-click listener uses this one.
     */
    public static ItemAdapter adapterOfSearch(OrderListFragment2 orderListFragment) {
        return orderListFragment.listAdapter;
    }

    public static Bitmap createQrBitmap(OrderListFragment2 fragment, String content, Bitmap bitmap) {
        // Renders the content as a 400 by 400 QR code through XQRCode, with the given bitmap as
        // the centre logo.
        return XQRCode.createQRCodeWithLogo(content, 400, 400, bitmap);
    }


    @Override
    public BaseView asView() {
        return this;
    }
}
