/*
 * Shows a searchable, paged list of orders whose search hint, adapter setup and query all come
 * from the OrderListContract in orderQuery. For each page, requestData builds an OrderCondition
 * from the page number and current searchKey and passes the contract's query to the presenter. Row
 * taps open the detail screen. Child-view taps open the QR code, transfer, terminate, browse-log,
 * call-log and manage flows, either through the List* listener classes or by starting an activity.
 * Order-list refresh events reload the list once it has loaded.
 */
package app.order.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.OrderCondition;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.ui.activity.LiuLanLogActivity;
import com.lanbefen.consignor.mvp.ui.activity.OrderDetailActivity;
import com.lanbefen.consignor.mvp.ui.activity.OrderOperateActivity;
import com.lanbefen.consignor.mvp.ui.activity.TongHuaLogActivity;
import com.lanbefen.consignor.mvp.ui.fragment.SearchFragment;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.region.EventMessage;
import permission.PermissionCallback;
import permission.PermissionHelper;
import app.ui.dialog.input.InputDialog;
import app.order.search.OrderListContract;
import app.goods.form.EventType;
import app.consignor.contract.AccountPresenter;
import app.consignor.contract.AccountView;
import app.consignor.presenter.OrderListPresenter;
import app.consignor.adapter.OrderListAdapter;
import qrcode.encoder.QrCodeEncoder;
import app.listeners.ItemAdapter;

import java.util.ArrayList;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class OrderListFragment4 extends SearchFragment<AccountView, AccountPresenter> implements AccountView {

    /**
     * Latest search text, written by onSearchKeyChanged and search and read by requestData for
     * every page.
     */
    public String searchKey;

    /**
     * Drives the hint, span count, adapter and queries; setupViews and requestData do nothing
     * while it is null.
     */
    public OrderListContract orderQuery;

    //是否加载更多
    public boolean hasMore = true;

    @Override
    public void setupViews() {
        if (orderQuery != null) {
            setSearchHint(orderQuery.getSearchHint());
        }
    }

    @Override
    public void afterViewsInitialized() {

        // A row tap builds a bundle with the order and the contract's span count, stored under the
        // key "type"; rows whose data is not an OrderInfo are ignored.
        itemAdapter.onItemClickListener = new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ArrayList list = (ArrayList) itemAdapter.getData();
                Object o = list.get(position);
                if (o instanceof OrderInfo) {
                    OrderInfo orderInfo = (OrderInfo) o;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("orderInfo", orderInfo);
                    bundle.putInt("type", orderQuery.getSpanCount());
                    //类型为4时不进入详情
                    if (orderQuery.getSpanCount() != 4) {
                        startActivityWithExtras(OrderDetailActivity.class, bundle);
                    }
                }
            }
        };

        // Child taps are dispatched by view id. orderInfo stays null when the row's data is not an
        // OrderInfo, and the QR, browse-log and call-log branches skip in that case.
        itemAdapter.onItemChildClickListener = new ItemAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View childView, int position) {
                ArrayList list = (ArrayList) itemAdapter.getData();
                Object o = list.get(position);
                OrderInfo orderInfo = null;
                if (o instanceof OrderInfo) {
                    orderInfo = (OrderInfo) o;
                }
                switch (childView.getId()) {
                    case R.id.item_order_list_shareOrderCodeTextView:
                    case R.id.ll_driver_line_body:
                        if (orderInfo != null) {
                            // The QR flow runs only after the storage permission result reaches
                            // ListQrCodeListener through PermissionHelper.dispatchResult.
                            PermissionCallback callback = new ListQrCodeListener(OrderListFragment4.this, orderInfo);
                            String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                            // getContext() must be a FragmentActivity for this cast, because
                            // RxPermissions is built from that activity.
                            RxPermissions requester = new RxPermissions((FragmentActivity) getContext());
                            //创建二维码需要存储权限
                            requester.requestEach(permissions).subscribe(grantResult -> PermissionHelper.dispatchResult(callback, grantResult));
                        }
                        break;
                    case R.id.tv_zhuan:
                        // Only the positive button carries a callback, so the transfer runs on
                        // confirm and the negative button has nothing attached.
                        new MaterialDialog.Builder(getContext()).content("确定要转为外部单吗？").positiveText("确定").negativeText("取消").onPositive(new ListTransferOrderListener(OrderListFragment4.this, orderInfo)).show();
                        break;
                    case R.id.iv_zhongzhi:
                        // The terminate dialog collects a reason; ListTerminateOrderListener
                        // checks it on confirm, and the text listener attached here takes no
                        // action.
                        InputDialog.Builder zhongzhiBuilder = new InputDialog.Builder(getActivity());
                        zhongzhiBuilder.title = "请输入原因";
                        zhongzhiBuilder.textListener = new ListEmptyInputListener(OrderListFragment4.this);
                        zhongzhiBuilder.positiveText = "确定";
                        zhongzhiBuilder.negativeText = "取消";
                        zhongzhiBuilder.confirmListener = new ListTerminateOrderListener(OrderListFragment4.this, orderInfo);
                        zhongzhiBuilder.show();
                        break;
                    case R.id.tv_liulan:
                        if (orderInfo != null) {
                            Bundle bundle = new Bundle();
                            // Both log screens receive the bill number under the key sourcenum.
                            bundle.putString("sourcenum", orderInfo.billno);
                            startActivityWithExtras(LiuLanLogActivity.class, bundle);
                        }
                        break;
                    case R.id.tv_tonghua:
                        if (orderInfo != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("sourcenum", orderInfo.billno);
                            startActivityWithExtras(TongHuaLogActivity.class, bundle);
                        }
                        break;
                    case R.id.tv_guanli:
                        // This branch is guarded by orderQuery rather than orderInfo, and passes
                        // both the list type and the order to OrderOperateActivity.
                        if (orderQuery != null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", orderQuery.getSpanCount());
                            bundle.putParcelable("orderInfo", orderInfo);
                            startActivityWithExtras(OrderOperateActivity.class, bundle);
                        }
                        break;
                }
            }
        };
    }

    @Override
    public void onSearchKeyChanged(String key) {
        // Typing only records the key; the list changes on the next search or page request.
        searchKey = key;
    }

    @Override
    public void search(String key) {
        searchKey = key;
        reload(true);
    }

    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        int code = event.code;
        EventType type = EventType.fromOrdinal(code);
        // Only EVENT_REFRESH_ORDER_LIST events reload, and only after the list has loaded once. Earlier
        // events are ignored.
        if (type.ordinal() == EventType.EVENT_REFRESH_ORDER_LIST.ordinal() && loaded) {
            reload(false);
        }
    }

    @Override
    public AccountPresenter createPresenter() {
        return new OrderListPresenter(getContext());
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public ItemAdapter createAdapter() {
        // The adapter gets the same contract as the queries, so rows and requests share one
        // configuration.
        return new OrderListAdapter(getContext(), orderQuery);
    }

    @Override
    public void requestData(int pageNo, boolean refresh) {
        // For example, pageNo 2 and searchKey "abc" become an OrderCondition with page 2 and
        // searchKey "abc". The contract turns that condition into the query the presenter loads,
        // with refresh passed through unchanged.
        if (orderQuery != null) {
            OrderCondition condition = new OrderCondition();
            condition.page = pageNo;
            condition.searchKey = searchKey;
            presenter.loadData(orderQuery.searchOrders(condition), refresh);
        }
    }

    //生成400x400的二维码
    public static Bitmap createQrCode(OrderListFragment4 fragment, String content, Bitmap logo) {
        // The fragment argument does not affect the image; only the content and logo do.
        return QrCodeEncoder.createQrCode(content, 400, 400, logo);
    }

    @Override
    public AccountView createView() {
        // The fragment is its own AccountView, so the presenter reports back to this instance.
        return this;
    }

}
