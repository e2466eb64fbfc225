/*
 * Searchable, paged order list built on SearchFragment. The orderModel contract supplies the
 * search hint, the query for each page and a span count that selects behaviour. loadPage turns the
 * page number and the current searchKey into an OrderCondition. It then passes orderModel's query
 * to the presenter. Row taps open the order detail, and child-view taps are dispatched by view id
 * to order actions, dialogs or other activities. An EVENT_REFRESH_ORDER_LIST event reloads the
 * list only after the first load.
 */
package app.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.OrderCondition;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.ui.activity.HeDanDetailActivity;
import com.lanbefen.consignor.mvp.ui.activity.OrderDetailActivity;
import com.lanbefen.consignor.mvp.ui.activity.OrderOperateActivity;
import com.lanbefen.consignor.mvp.ui.activity.VehicleTrajectoryActivity;
import com.lanbefen.consignor.mvp.ui.fragment.SearchFragment;

import java.util.HashMap;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.RequestHelper;
import app.region.EventMessage;
import app.network.ApiManager;
import app.ui.dialog.input.InputDialog;
import app.network2.OrderApi;
import app.goods.form.EventType;
import app.consignor.contract.AccountPresenter;
import app.consignor.contract.AccountView;
import app.consignor.presenter.OrderListPresenter;
import app.consignor.adapter.InTransitAdapter;
import app.order.action.CancelOrderAction;
import app.order.action.ConfirmLoadingAction;
import app.order.action.ConfirmReceiptAction;
import app.order.action.VehicleTrackAction;
import app.order.search.OrderListContract;
import app.storage.AppUtils;
import app.listeners.ItemAdapter;

public class OrderListFragment extends SearchFragment<AccountView, AccountPresenter> implements AccountView {
    /**
     * Must be set before the adapter is created and before pages load. createAdapter passes it to
     * InTransitAdapter, and loadPage does nothing while it is null.
     */
    public OrderListContract orderModel;
    /**
     * Kept across pages, so every page of one search uses the same key.
     */
    public String searchKey;
    /**
     * Returned by isEnableLoad, so setting it to false before the base fragment queries it
     * disables paging.
     */
    public boolean enableLoad = true;

    @Override
    public void loadSearchHint() {
        if (null != orderModel)
            this.setSearchHint(orderModel.getSearchHint());
    }

    @Override
    public void setListeners() {
        adapter.itemClickListener = new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The row is looked up by adapter position in the current data list at tap time.
                Object item = adapterOf(OrderListFragment.this).getData().get(position);
                if (item instanceof OrderInfo) {
                    OrderInfo info = (OrderInfo) item;

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("orderInfo", info);
                    bundle.putInt("type", orderModel.getSpanCount());

                    // When getSpanCount() is 4, a row tap does nothing; the bundle is built but
                    // never used.
                    if (orderModel.getSpanCount() != 4) {
                        startActivityWithExtras(OrderDetailActivity.class, bundle);
                    }
                }
            }
        };

        adapter.itemChildClickListener = new ItemAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                Object item = adapterOfClick(OrderListFragment.this).getData().get(position);
                OrderInfo order = null;
                if (item instanceof OrderInfo) {
                    order = (OrderInfo) item;
                }
                if (null != order) {
                    switch (view.getId()) {
                        case R.id.tv_true_zhuang://确认装货
                            OrderOperateInfo p = new OrderOperateInfo();
                            p.operate = "";
                            p.orderInfo = order;
                            // Confirm-loading is enabled only when istrans is 0, and receipt only
                            // when isrecelve is 0. Each action object decides what to do with
                            // isEnable.
                            p.isEnable = (order.istrans == 0);
                            p.iOrderOperate = new ConfirmLoadingAction();
                            p.iOrderOperate.onOperate(getContext(), p);
                            break;
                        case R.id.tv_true_shou://签收回单
                            OrderOperateInfo p1 = new OrderOperateInfo();
                            p1.operate = "";
                            p1.orderInfo = order;
                            p1.isEnable = (order.isrecelve == 0);
                            p1.iOrderOperate = new ConfirmReceiptAction();
                            p1.iOrderOperate.onOperate(getContext(), p1);
                            break;
                        case R.id.tv_change_price://修改价格
                            InputDialog.Builder builder = new InputDialog.Builder(getActivity());
                            // The dialog shows the current tradprice. PriceEditListener checks the
                            // input and calls changePrice when it is confirmed.
                            builder.content = "原来的价格为：" + order.tradprice + "";

                            builder.textListener = new FragmentTextWatcher(OrderListFragment.this);
                            builder.hint = "";
                            builder.defaultValue = "";
                            builder.confirmListener = new PriceEditListener(OrderListFragment.this, order);
                            builder.show();
                            break;
                        case R.id.tv_change_hedan://装货换单
                            OrderOperateInfo p2 = new OrderOperateInfo();
                            p2.operate = "";
                            p2.orderInfo = order;
                            p2.isEnable = (order.istrans == 0);
                            p2.iOrderOperate = new ConfirmLoadingAction();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("orderInfo", p2.orderInfo);
                            // HeDanDetailActivity gets the order and a fixed type of 25 instead of
                            // the span count.
                            bundle.putInt("type", 25);
                            Intent i = new Intent(getContext(), HeDanDetailActivity.class);
                            i.putExtras(bundle);
                            getContext().startActivity(i);
                            break;
                        case R.id.ll_driver_line_body://点击查看车辆定位轨迹
                            OrderOperateInfo trackOperate = new OrderOperateInfo();
                            trackOperate.operate = "";
                            trackOperate.orderInfo = order;
                            trackOperate.iOrderOperate = new VehicleTrackAction();
                            // The trajectory opens only when isstate is 7, 9 or above 11. For
                            // example, isstate 10 only shows a toast.
                            if (null != trackOperate.orderInfo
                                    && (trackOperate.orderInfo.isstate == 7 || trackOperate.orderInfo.isstate == 9 || trackOperate.orderInfo.isstate > 11)) {
                                Intent iVehicle = new Intent(getContext(), VehicleTrajectoryActivity.class);
                                Bundle bundleV = new Bundle();
                                bundleV.putParcelable("orderInfo", trackOperate.orderInfo);
                                iVehicle.putExtras(bundleV);
                                startActivity(iVehicle);
                            } else {
                                AppUtils.showToast("");
                            }

                            break;
                        case R.id.iv_phone://拨打电话
                            if (!TextUtils.isEmpty(order.drivertel)) {
                                // The dial intent is built only for a non-empty driver phone, so
                                // no empty number is dialled.
                                startActivity(AppUtils.createDialIntent(order.drivertel));
                            } else {
                                AppUtils.showToast("未识别到司机电话");
                            }
                            break;
                        case R.id.tv_cancel:
                            OrderOperateInfo p3 = new OrderOperateInfo();
                            p3.operate = "";
                            p3.orderInfo = order;
                            p3.iOrderOperate = new CancelOrderAction();
                            p3.iOrderOperate.onOperate(getContext(), p3);
                            break;
                        case R.id.tv_guanli:
                            // The management screen needs orderModel for its type, so the tap is
                            // ignored when orderModel is null.
                            if (null != orderModel) {
                                Bundle b = new Bundle();
                                b.putInt("type", orderModel.getSpanCount());
                                b.putParcelable("orderInfo", order);
                                startActivityWithExtras(OrderOperateActivity.class, b);
                            }
                            break;
                    }
                } else {
                    // The position held something other than an OrderInfo, so no action runs.
                    AppUtils.showToast("");
                }
            }
        };
    }

    @Override
    public void onSearchKeyChanged(String key) {
        // Only stores the key. The list reloads when search() is called.
        searchKey = key;
    }

    @Override
    public void search(String key) {
        searchKey = key;
        // refresh(true) reloads from the first page with the stored key.
        refresh(true);
    }

    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        // Both sides are compared by ordinal. loaded keeps an event from starting a reload before
        // the first page has been requested.
        if (EventType.fromOrdinal(event.code).ordinal() == EventType.EVENT_REFRESH_ORDER_LIST.ordinal() && loaded) {
            refresh(false);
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
    public boolean isEnableLoad() {
        return enableLoad;
    }

    @Override
    public ItemAdapter createAdapter() {
        return new InTransitAdapter(getContext(), orderModel);
    }

    @Override
    public void loadPage(int page, boolean refresh) {
        if (null != orderModel) {
            OrderCondition condition = new OrderCondition();
            condition.page = page;
            condition.searchKey = searchKey;

            // The presenter receives orderModel's query for this condition along with the refresh
            // flag.
            presenter.loadData(orderModel.searchOrders(condition), refresh);

        }
    }

    /**
     * Both helpers return the same adapter field, so the listeners read the same data list.
     */
    private static ItemAdapter adapterOfClick(OrderListFragment o) {
        return o.adapter;
    }

    private static ItemAdapter adapterOf(OrderListFragment o) {
        return o.adapter;
    }


    /**
     * 修改指定订单价格
     */
    public static void changePrice(OrderListFragment $this, String billNo, String price) {
        // The request body is a map of "billno" and "price". PriceEditListener passes the order's
        // dispatchno as billNo.
        HashMap<String, String> param = new HashMap<>();
        param.put("billno", billNo);
        param.put("price", price);
        OrderApi api = ApiManager.getInstance().retrofit.create(OrderApi.class);

        // The call is made through a Retrofit OrderApi proxy that is created on each call.
        // AdjustResultCallback handles the outcome, with the fragment's activity given to
        // RequestHelper.
        new RequestHelper<>().subscribe($this.getActivity(), api.dispatchOrderPrice(param), new AdjustResultCallback($this));
    }

}
