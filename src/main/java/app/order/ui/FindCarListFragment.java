/*
 * Shows a searchable, paged list of find-car orders and turns taps on rows and row buttons into
 * detail screens, dialogs or network requests. newInstance fills statusFilter and tabIndex, and
 * createAdapter passes both, with the stored role, to FindCarAdapter. loadPage asks the status
 * filter for each page's request, which the OrderListPresenter loads. Row buttons either start an
 * edit or change screen with the item as JSON, or open a dialog whose listener calls one of the
 * static request methods. searchKey is shared by the search methods, loadPage and
 * SearchResultCallback.
 */
package app.order.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.GoodsModel;
import com.lanbefen.consignor.mvp.model.OrderModel;
import com.lanbefen.consignor.mvp.model.enty.BoHuiBodyBean;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderCondition;
import com.lanbefen.consignor.mvp.model.enty.ToExamineInfo;
import com.lanbefen.consignor.mvp.ui.activity.FindCarOnlyLookActivity;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.ChangeFindCarActivity;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.EditFindCarLiteDeliverActivity;
import com.lanbefen.consignor.mvp.ui.fragment.SearchFragment;

import java.util.HashMap;
import java.util.List;

import app.consignor.adapter.FindCarAdapter;
import app.consignor.contract.AccountPresenter;
import app.consignor.contract.AccountView;
import app.consignor.presenter.OrderListPresenter;
import app.goods.form.EventType;
import app.listeners.ItemAdapter;
import app.order.query.SourceOrderQuery;
import app.order.query.SourceOrderSearch;
import app.order.search.OrderListContract;
import app.region.EventMessage;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.storage.UserPrefs;
import app.ui.dialog.input.InputDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class FindCarListFragment extends SearchFragment<AccountView, AccountPresenter> implements AccountView {

    /**
     * Supplies the search request in loadPage, and through its concrete type the status written
     * onto tapped items; when null, loading and hint setup are skipped.
     */
    public OrderListContract statusFilter;
    /**
     * Returned by isSearchEnabled; it starts true and is not changed in this class.
     */
    public boolean autoLoad = true;
    /**
     * Current search term: onSearchKeyChanged stores it without reloading, search stores it and
     * reloads, and SearchResultCallback overwrites it after a successful send.
     */
    public String searchKey;
    /**
     * Tab position from newInstance; it goes to the adapter and into each opened item as which,
     * and the value 5 clears leftquantity before opening.
     */
    public int tabIndex;
    /**
     * 角色
     */
    public int ownerId;

    /**
     * Opens a read-only view of the tapped row; the item is changed in place, so the new status
     * and which also stay on the adapter's object.
     */
    private class OnClick implements ItemAdapter.OnItemClickListener {


        @Override
        public void onItemClick(int position) {
            List<?> list = adapter.getData();
            Object object = list.get(position);
            if (object instanceof ToExamineInfo) {
                ToExamineInfo toExamineInfo = (ToExamineInfo) object;
                // Example: a SourceOrderQuery filter stores status 99 and a SourceOrderSearch
                // filter stores 98; any other filter leaves status as it was.
                if (statusFilter instanceof SourceOrderQuery) {
                    toExamineInfo.status = "99";
                } else if (statusFilter instanceof SourceOrderSearch) {
                    toExamineInfo.status = "98";
                }
                if (5==tabIndex) {
                    toExamineInfo.leftquantity = "";
                }
                toExamineInfo.which = tabIndex;
                // The whole item goes to the next screen as a JSON string under the toexamine key.
                Gson gson = new Gson();
                String str = gson.toJson(toExamineInfo);
                Bundle bundle = new Bundle();
                bundle.putString("toexamine", str);
                startActivityWithExtras(FindCarOnlyLookActivity.class, bundle);
            }
        }
    }




    // 正常单子的操作
    private class OnChildClick implements ItemAdapter.OnItemChildClickListener {
        @Override
        public void onItemChildClick(View view, int position) {
            List<?> list = adapter.getData();
            Object object = list.get(position);
            ToExamineInfo goodsInfo = null;
            if (object instanceof ToExamineInfo) {
                goodsInfo = (ToExamineInfo) object;
            }
            Gson gson = new Gson();
            // Makes a GoodsInfo copy by a Gson round trip, which keeps only the fields the two
            // classes share by name; when the row is not a ToExamineInfo, Gson writes null and
            // reads it back as null.
            GoodsInfo goodsInfo1 = gson.fromJson(gson.toJson(goodsInfo), GoodsInfo.class);
            switch (view.getId()) {

                //查看 -----精简版联单
                case R.id.tv_liulan:
                    if (goodsInfo != null) {
                        confirmInputDialog(getActivity(), goodsInfo1);
                    }
                    break;
                //确认----精简版联单
                case R.id.tv_queren:
                    if (goodsInfo != null) {
                        // The last argument reaches GoodsSubmitListener as isTrue: 1 here for
                        // confirm, and 0 in the next case for refuse.
                        showConfirmDialog(FindCarListFragment.this, goodsInfo1, "", "1");
                    }
                    break;
                //拒绝—---精简版联单
                case R.id.tv_quxiao_queren:
                    if (goodsInfo != null) {
                        showConfirmDialog(FindCarListFragment.this, goodsInfo1, "", "0");
                    }
                    break;

                //取消 ----精简版联单
                case R.id.tv_quxiao:
                    if (goodsInfo != null) {
                        // A positive press runs GoodsCancelDialogListener, which sends the reject
                        // request through requestBoHui.
                        new MaterialDialog.Builder(getContext()).content("").positiveText("").negativeText("").onPositive(new GoodsCancelDialogListener(FindCarListFragment.this, goodsInfo1)).show();
                    }
                    break;
                //编辑----精简版联单
                case R.id.tv_bainji:
                    // Sends the ToExamineInfo itself, not the GoodsInfo copy, as JSON under
                    // erpdetails.
                    String jsonChange = gson.toJson(goodsInfo);
                    Bundle bundleChange = new Bundle();
                    bundleChange.putString("erpdetails", jsonChange);
                    startActivityWithExtras(EditFindCarLiteDeliverActivity.class, bundleChange);

                    break;
                //转单  ----精简版联单
                case R.id.tv_zhuan_yan:
                    if (goodsInfo != null) {
                        // A positive press hands the copy to GoodsConfirmListener.
                        new MaterialDialog.Builder(getContext()).content("确定要将单子转给示例公司吗？").positiveText("").negativeText("").onPositive(new GoodsConfirmListener(FindCarListFragment.this, goodsInfo1)).show();
                    }
                    break;
                //变更----精简版联单
                case R.id.tv_bainji_huozhu:
                    String jsonChangeInfo = gson.toJson(goodsInfo);
                    Bundle bundleChangeinfo = new Bundle();
                    bundleChangeinfo.putString("erpdetails", jsonChangeInfo);
                    startActivityWithExtras(ChangeFindCarActivity.class, bundleChangeinfo);

                    break;



            }

        }
    }

    @Override
    public void resetAndReload() {

        if (statusFilter != null) {
            setSearchHint("");
        }

    }

    /**
     * 正常委托 ,列表输入框
     */
    private void confirmInputDialog(FragmentActivity dialogActivity, GoodsInfo info) {
        // The text listener ignores typing; GoodsConfirmClickListener checks the text on confirm
        // and, if it is not empty, closes the dialog and calls requestFindCarList.
        InputDialog.Builder builder = new InputDialog.Builder(dialogActivity);
        builder.message = "";
        builder.textListener = new FindCarNoopInputListener(this);
        builder.confirm = "";
        builder.cancel = "";
        builder.listener = new GoodsConfirmClickListener(this, info);
        builder.show();
    }

    /**
     * 提交确认弹框
     */
    public static void showConfirmDialog(FindCarListFragment fragment, GoodsInfo goodsInfo, String str, String isTrue) {


        // Static so that listeners can call it with an explicit fragment; str becomes the dialog
        // body, and GoodsSubmitListener keeps isTrue for the positive press.
        new MaterialDialog.Builder(fragment.getContext()).content(str).positiveText("").negativeText("").onPositive(new GoodsSubmitListener(fragment, goodsInfo, isTrue)).show();


    }


    @Override
    public void initListeners() {
        // Replaces the adapter's listeners, so the adapter must already exist when this runs.
        adapter.itemClickListener = new OnClick();
        adapter.itemChildClickListener = new OnChildClick();
    }

    @Override
    public void onSearchKeyChanged(String key) {
        this.searchKey = key;
    }

    @Override
    public void search(String key) {
        this.searchKey = key;
        reloadData(true);
    }

    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        // Reloads only for the refresh-order-list event, and only once the inherited hasLoaded
        // flag is set; the code is mapped with fromOrdinal and the ordinals are then compared.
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
        // Reads the role first, so the adapter gets the current role together with statusFilter
        // and tabIndex; newInstance must have set those fields before this runs.
        ownerId = UserPrefs.InstanceHolder.instance.getRolePosition();
        return new FindCarAdapter(getContext(), statusFilter, ownerId, tabIndex);
    }

    /**
     * Assigns the fields directly on the new instance rather than through an arguments Bundle.
     */
    public static FindCarListFragment newInstance(OrderListContract statusFilter, int type) {
        FindCarListFragment fragment = new FindCarListFragment();
        fragment.statusFilter = statusFilter;
        fragment.tabIndex=type;
        return fragment;
    }


    @Override
    public void loadPage(int page, boolean showLoading) {
        if (statusFilter != null) {
            // Each page gets a new OrderCondition holding the page number and the current
            // searchKey; the filter turns it into the request that the presenter loads, with or
            // without a loading indicator.
            OrderCondition orderCondition = new OrderCondition();
            orderCondition.page = page;
            orderCondition.searchKey = searchKey;
            presenter.loadData(statusFilter.searchOrders(orderCondition), showLoading);
        }
    }

    /**
     * 驳回找车单
     */
    public static void requestBoHui(FindCarListFragment fragment, GoodsInfo goodsInfo) {
        GoodsModel goodsModel = new GoodsModel();

        BoHuiBodyBean boHuiBodyBean = new BoHuiBodyBean(goodsInfo.id, "", "4");
        // Each static request method uses the fragment's activity and its bindLifecycle() result,
        // and has its own response callback.
        goodsModel.boHuiZhaoChe(fragment.getActivity(), boHuiBodyBean, true, fragment.bindLifecycle(), new ReplyResponseCallback(fragment));
    }

    /**
     * 联单审核拒绝或者同意
     */
    public static void requestConfirmOrder(FindCarListFragment fragment, GoodsInfo goodsInfo, String status) {

        HashMap<String, String> orderMap = new HashMap<>();
        // isTrue carries the caller's status string unchanged.
        orderMap.put("id", goodsInfo.id);
        orderMap.put("isTrue", status);
        OrderModel orderModel = new OrderModel();
        orderModel.queRenDingDan(fragment.getActivity(), orderMap, true, fragment.bindLifecycle(), new ListResponseHandler(fragment));
    }

    /**
     * 发送找车单
     */
    public static void requestFindCarList(FindCarListFragment fragment, GoodsInfo goodsInfo) {

        GoodsModel orderModel = new GoodsModel();
        // SearchResultCallback reloads the list from the search box text when the response code is
        // 20000.
        orderModel.sendFindCarList(fragment.getActivity(), goodsInfo, true, fragment.bindLifecycle(), new SearchResultCallback(fragment));
    }

    /**
     * 找车单转出
     */

    public static void requestTransfer(FindCarListFragment fragment, GoodsInfo goodsInfo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", goodsInfo.id);
        // isOut is always sent as 1.
        params.put("isOut", "1");
        OrderModel orderModel = new OrderModel();
        orderModel.zhuanYanChang(fragment.getActivity(), params, true, fragment.bindLifecycle(), new ReceiptResponseCallback(fragment));

    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

}
