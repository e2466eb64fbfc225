/*
 * A searchable order list with the same paged loading, search and refresh-event flow as
 * OrderListFragment3. It uses a fixed search hint, registers no row listeners, and builds an
 * OrderSearchListAdapter configured by the user's role position.
 */
package app.order.ui;

import app.consignor.adapter.OrderSearchListAdapter;
import app.consignor.contract.AccountPresenter;
import app.consignor.contract.AccountView;
import app.consignor.presenter.OrderListPresenter;
import app.goods.form.EventType;
import app.listeners.ItemAdapter;
import app.order.search.OrderListContract;
import app.region.EventMessage;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.storage.UserPrefs;
import com.lanbefen.consignor.mvp.model.enty.OrderCondition;
import com.lanbefen.consignor.mvp.ui.fragment.SearchFragment;

public class OrderSearchFragment extends SearchFragment<AccountView, AccountPresenter> implements AccountView {
    public OrderListContract filter;
    public int orderType;
    public int orderStatus;
    public String searchKey;
    public boolean enabled = true;//是否开启检索
    @Override
    public void setupSearch() {
        // The hint is fixed rather than taken from the filter, but it is still set only when a
        // filter exists.
        if (filter != null) {
            setSearchHint("按销货单号,销售员进行查询");
        }
    }

    @Override
    public ItemAdapter createListAdapter()
    {
        // orderType is read again from UserPrefs each time the adapter is built, so the adapter
        // gets the role at creation time.
        orderType = UserPrefs.InstanceHolder.instance.getRolePosition();
        // orderStatus is passed as it stands; it is 0 unless it was set from outside.
        return new OrderSearchListAdapter(getContext(), filter, orderType, orderStatus);
    }
    @Override
    public void initListeners() {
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
        // Only an EVENT_REFRESH_ORDER_LIST event triggers a reload, and only while the list is
        // visible; that reload passes reset as false.
        if (EventType.fromOrdinal(event.code).ordinal() == EventType.EVENT_REFRESH_ORDER_LIST.ordinal() && visible) {//可见时刷新
            reloadData(false);
        }

    }

    @Override
    public AccountPresenter createPresenter() {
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
    public void loadPage(int page,boolean reset) {
        if (filter != null) {
            OrderCondition condition = new OrderCondition();
            condition.page = page;
            condition.searchKey = searchKey;
            // With no filter, no request is made and the list is left as it is.
            presenter.loadData(filter.searchOrders(condition), reset);
        }
    }
}
