/*
 * Shows a searchable, paged list of orders and turns taps on rows and their buttons into order
 * actions, new screens or edit dialogs. newInstance sets statusFilter, which InTransitAdapter2
 * receives and which loadPage asks for each page's request, handed to the OrderListPresenter.
 * Button cases either build an OrderOperateInfo and run an action object at once, or open an
 * activity with the order as a parcel, or show an input dialog for a new price or weight.
 * requestChangePrice and requestChangeWeight send those values, and searchKey is shared by the
 * search methods and loadPage.
 */
package app.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.OrderCondition;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.ui.activity.DriverFeedBackActivity;
import com.lanbefen.consignor.mvp.ui.activity.EvaluationActivity;
import com.lanbefen.consignor.mvp.ui.activity.HeDanDetailActivity;
import com.lanbefen.consignor.mvp.ui.activity.OrderDetailActivity;
import com.lanbefen.consignor.mvp.ui.activity.OrderOperateActivity;
import com.lanbefen.consignor.mvp.ui.activity.VehicleTrajectoryActivity;
import com.lanbefen.consignor.mvp.ui.fragment.SearchFragment;

import java.util.HashMap;
import java.util.List;

import app.consignor.adapter.InTransitAdapter2;
import app.consignor.contract.AccountPresenter;
import app.consignor.contract.AccountView;
import app.consignor.presenter.OrderListPresenter;
import app.goods.form.EventType;
import app.listeners.ItemAdapter;
import app.network.ApiManager;
import app.network2.OrderApi;
import app.order.action.CancelOrderAction;
import app.order.action.ConfirmLoadingAction;
import app.order.action.ConfirmReceiptAction;
import app.order.action.VehicleTrackAction;
import app.order.search.OrderListContract;
import app.region.EventMessage;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.RequestHelper;
import app.ui.dialog.input.InputDialog;
import app.storage.AppUtils;

public class OrderListFragment5 extends SearchFragment<AccountView, AccountPresenter> implements AccountView {
    /**
     * Returned by isSearchEnabled; it starts true and is not changed in this class.
     */
    public boolean autoLoad = true;
    /**
     * Feeds the adapter, loadPage, the search hint and the type extra through getSpanCount(); in
     * this class only newInstance sets it.
     */
    public OrderListContract statusFilter;
    /**
     * Current search term: onSearchKeyChanged stores it, search stores it and reloads, and
     * loadPage sends it.
     */
    public String searchKey;
    /**
     * Handles the buttons inside a row; a row that is not an OrderInfo gets a toast and no action.
     */
    private class OnChildClick implements ItemAdapter.OnItemChildClickListener {
        @Override
        public void onItemChildClick(View view, int position) {
            List<?> list = adapter.getData();
            Object object = list.get(position);
            OrderInfo orderInfo;
            if(object instanceof OrderInfo){
               orderInfo = (OrderInfo) object;
            } else{
                orderInfo = null;
            }
            if (orderInfo != null) {
                OrderOperateInfo data;
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        data = new OrderOperateInfo();
                        data.operate = "";
                        data.orderInfo = orderInfo;
                        data.iOrderOperate = new CancelOrderAction();
                        // The action runs at once, with the context and the filled
                        // OrderOperateInfo.
                        data.iOrderOperate.onOperate(getContext(), data);
                        break;
                    case R.id.tv_true_zhuang:
                        data = new OrderOperateInfo();
                        data.operate = "";
                        data.orderInfo = orderInfo;
                        // isEnable is true only when istrans is 0; the receipt case below uses
                        // isrecelve in the same way.
                        data.isEnable = orderInfo.istrans == 0;
                        data.iOrderOperate = new ConfirmLoadingAction();
                        data.iOrderOperate.onOperate(getContext(), data);
                        break;
                    case R.id.tv_true_shou:
                        data = new OrderOperateInfo();
                        data.operate = "";
                        data.orderInfo = orderInfo;
                        data.isEnable = orderInfo.isrecelve == 0;
                        data.iOrderOperate = new ConfirmReceiptAction();
                        data.iOrderOperate.onOperate(getContext(), data);
                        break;
                    case R.id.tv_true_tousu:
                        // This case and the evaluation and manage cases do nothing without a
                        // status filter; otherwise the type extra is the filter's getSpanCount()
                        // value.
                        if (statusFilter != null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", statusFilter.getSpanCount());
                            bundle.putParcelable("orderInfo", orderInfo);
                            startActivityWithExtras(DriverFeedBackActivity.class, bundle);
                        }
                        break;
                    case R.id.tv_true_pingjia:
                        if (statusFilter != null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", statusFilter.getSpanCount());
                            bundle.putParcelable("orderInfo", orderInfo);
                            startActivityWithExtras(EvaluationActivity.class, bundle);
                        }
                        break;
                    case R.id.tv_change_price:
                        // The price dialog shows the current tradprice, and
                        // OrderPriceConfirmListener sends the entered text.
                        confirmInputDialog(getActivity(), orderInfo);
                        break;
                    case R.id.tv_change_weight:
                        changeBillWeight(orderInfo);
                        break;
                    case R.id.tv_guanli:
                        if (statusFilter != null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", statusFilter.getSpanCount());
                            bundle.putParcelable("orderInfo", orderInfo);
                            startActivityWithExtras(OrderOperateActivity.class, bundle);
                        }
                        break;
                    case R.id.iv_phone:
                        // Dials only when a driver phone is present; an empty or null number shows
                        // a toast instead.
                        if (!TextUtils.isEmpty(orderInfo.drivertel)) {
                            startActivity(app.storage.AppUtils.createDialIntent(orderInfo.drivertel));
                        } else {
                            AppUtils.showToast("未识别到司机电话");
                        }
                        break;
                    case R.id.ll_driver_line_body:
                        OrderOperateInfo info = new OrderOperateInfo();
                        info.operate = "";
                        info.orderInfo = orderInfo;
                        info.iOrderOperate = new VehicleTrackAction();
                        OrderInfo orderSon = info.orderInfo;
                        if (orderSon != null) {
                            int i = orderSon.isstate;
                            // Opens the trajectory for isstate 7, 9 or above 11; for example, 12
                            // opens it, while 8 or 11 shows a toast.
                            if (i == 7 || i == 9
                                    || i > 11) {
                                Intent intent = new Intent(getContext(), VehicleTrajectoryActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("orderInfo", info.orderInfo);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else {
                                AppUtils.showToast("");
                            }
                        } else {
                            AppUtils.showToast("");
                        }
                        break;
                    case R.id.tv_change_hedan:
                        info = new OrderOperateInfo();
                        info.operate = "";
                        info.orderInfo = orderInfo;
                        info.isEnable = orderInfo.istrans == 0;
                        info.iOrderOperate = new ConfirmLoadingAction();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("orderInfo", info.orderInfo);
                        // type is fixed at 25 here rather than taken from the filter, and the
                        // screen is started through the context.
                        bundle.putInt("type", 25);
                        Intent intent = new Intent(getContext(), HeDanDetailActivity.class);
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                        break;

                }
               } else{
                    AppUtils.showToast("");
                }

        }

    }

    private class OnClick implements ItemAdapter.OnItemClickListener {

        @Override
        public void onItemClick(int position) {

            List<?> finList = adapter.getData();
            Object object = finList.get(position);
            if (object instanceof OrderInfo) {
                OrderInfo order = (OrderInfo) object;
                Bundle bundle = new Bundle();
                bundle.putParcelable("orderInfo", order);
                // A tapped OrderInfo opens the detail screen unless getSpanCount() is 4; in that
                // case the tap does nothing.
                bundle.putInt("type", statusFilter.getSpanCount());
                if (statusFilter.getSpanCount() != 4)
                    startActivityWithExtras(OrderDetailActivity.class, bundle);
            }

        }
    }

    @Override
    public void resetAndReload() {
        if (statusFilter != null) {
            // Sets the hint from the filter; nothing is loaded here.
            setSearchHint(statusFilter.getSearchHint());
        }
    }

    /**
     * 修改价格，列表输入框
     */
    private void confirmInputDialog(FragmentActivity dialogActivity, OrderInfo info) {
        // The message shows the current tradprice; OrderPriceConfirmListener receives this
        // fragment and the order for the confirm press.
        InputDialog.Builder builder = new InputDialog.Builder(dialogActivity);
        builder.message = "原来的价格为：" + info.tradprice + "";
        builder.textListener = new OrderNoopInputListener(this);
        builder.confirm = "";
        builder.cancel = "";
        builder.listener = new OrderPriceConfirmListener(this, info);
        builder.show();
    }

    @Override
    public void initListeners() {
        // Replaces the adapter's listeners, so the adapter must already exist when this runs.
        adapter.itemClickListener = new OnClick();
        adapter.itemChildClickListener = new OnChildClick();
    }

    @Override
    public void onSearchKeyChanged(String key) {
        // Stores the key only; the next loadPage uses it.
        this.searchKey = key;
    }

    @Override
    public void search(String key) {
        this.searchKey = key;
        // true is passed through to reloadData; onEvent passes false.
        reloadData(true);
    }

    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        // Reloads only for the refresh-order-list event, and only once the inherited hasLoaded
        // flag is set.
        if (EventType.fromOrdinal(event.code).ordinal() == EventType.EVENT_REFRESH_ORDER_LIST.ordinal() && hasLoaded) {
            reloadData(false);
        }
    }

    @Override
    public AccountPresenter createPresenter() {
        return new OrderListPresenter(getContext());
    }

    @Override
    public boolean isSearchEnabled() {
        return autoLoad;
    }

    @Override
    public ItemAdapter createAdapter() {

        // The adapter gets only the context and the status filter.
        return new InTransitAdapter2(getContext(), statusFilter);
    }

    public static OrderListFragment5 newInstance(OrderListContract statusFilter) {
        OrderListFragment5 fragment = new OrderListFragment5();
        // The field is set directly on the instance rather than through an arguments Bundle.
        fragment.statusFilter = statusFilter;
        return fragment;
    }


    @Override
    public void loadPage(int page, boolean showLoading) {
        if (statusFilter != null) {
            // Each page gets a new OrderCondition with the page number and the current searchKey;
            // the filter turns it into the request the presenter loads.
            OrderCondition orderCondition = new OrderCondition();
            orderCondition.page = page;
            orderCondition.searchKey = searchKey;
            presenter.loadData(statusFilter.searchOrders(orderCondition), showLoading);
        }
    }

    private void changeBillWeight(OrderInfo info) {
        // The message shows the current tradweight; WeightEditListener receives this fragment and
        // the order for the confirm press.
        InputDialog.Builder build =
                new InputDialog.Builder(getActivity());
        build.message = "原来的重量为：" + info.tradweight + "";
        build.textListener = new OrderTextWatcher(this);
        build.confirm = "";
        build.cancel = "";
        build.listener = new WeightEditListener(this, info);
        build.show();
    }

    public static void requestChangePrice(OrderListFragment5 fragment, String billno, String price) {
        // Sends billno and price as a string map; the OrderApi proxy is created from the shared
        // ApiManager retrofit on each call, and ReloadResponseCallback handles the reply.
        HashMap<String, String> params = new HashMap<>();
        params.put("billno", billno);
        params.put("price", price);
        new RequestHelper<>().subscribe(fragment.getActivity(),  ApiManager.getInstance().retrofit.create(OrderApi.class).dispatchOrderPrice(params), new ReloadResponseCallback(fragment));
    }

    public static void requestChangeWeight(OrderListFragment5 fragment, String billno, String value) {
        // Sends billno and weight as a string map through RequestHelper; ActionResponseCallback
        // handles the reply.
        HashMap<String, String> params = new HashMap<>();
        params.put("billno", billno);
        params.put("weight", value);
        new RequestHelper<>().subscribe(fragment.getActivity(),  ApiManager.getInstance().retrofit.create(OrderApi.class).dispatchOrderPrice(params), new ActionResponseCallback(fragment));
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }
}
