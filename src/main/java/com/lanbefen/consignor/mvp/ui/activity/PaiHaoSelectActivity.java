/*
 * Lists search results for a keyword and returns the row the user taps. Each load reads the text
 * in searchEditText and calls OrderModel.getPaiHaoType with it as the "name" parameter, and
 * PaiHaoSelectCallback receives the results. Tapping a row posts that row's bean on the default
 * EventBus and closes the screen. Loads start from the base list class through requestData, from a
 * refresh event, or from the search button bound in PaiHaoSelectActivity_ViewBinding.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import butterknife.BindView;

import app.goods.form.EventType;
import app.consignor.adapter.PaiHaoAdapter;
import app.ui.listener.PaiHaoSelectCallback;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.region.EventMessage;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseDataListActivity;
import com.lanbefen.consignor.mvp.model.OrderModel;
import com.lanbefen.consignor.mvp.model.QuotationListBean;

import org.greenrobot.eventbus.EventBus;
import app.listeners.ItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class PaiHaoSelectActivity extends BaseDataListActivity {

    @BindView(R.id.layout_search_editText)
    public AutoCompleteTextView searchEditText;

    @BindView(R.id.ll_search_body)
    public LinearLayout ll_search_body;

    /**
     * Created in setupViews, so searchPaiHao must not run before setupViews.
     */
    public OrderModel orderModel;

    /**
     * The last keyword sent; it is updated on every requestData call and by the search button.
     */
    public String searchKeyword;

    public PaiHaoSelectActivity() {
        new ArrayList<>();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_paihao_select_list;
    }

    @Override
    public void setupViews() {
        // The title is set only when the toolbar has a title view.
        if(toolbarHelper.titleView != null)
            toolbarHelper.titleView.setText("牌号选择");

        orderModel = new OrderModel();
        searchEditText.setHint("请输牌号");
    }

    @Override
    public void afterViewsInitialized() {
        // Items must be PlasticsQuotationListDTO beans held in an ArrayList, or the cast throws. The bean
        // object itself is posted to EventBus subscribers before the screen closes.
        adapter.onItemClickListener = new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the adapter's current items, so it must match the list that
                // was shown when the row was tapped.
                QuotationListBean.QuotationRecords.PlasticsQuotationListDTO bean = (QuotationListBean.QuotationRecords.PlasticsQuotationListDTO) ((ArrayList) adapter.getItems()).get(position);
                EventBus.getDefault().post(bean);
                finish();
            }
        };
    }

    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        // Reload the list when this event type arrives
        if (EventType.fromOrdinal(event.code).ordinal() == EventType.EVENT_REFRESH_BAOJIA_LIST.ordinal()) {
            // isRefreshing is raised before the reload, just as the search button does before its
            // query.
            isRefreshing = true;
            requestData(1 , true);
        }
    }

    @Override
    public ItemAdapter createAdapter() {
        return new PaiHaoAdapter(this, 0);
    }

    @Override
    public void requestData(int page, boolean isPullToRefresh) {
        // The page and isPullToRefresh arguments are not used, so every call repeats the same
        // keyword query.
        searchKeyword = searchEditText.getText().toString();
        searchPaiHao(searchKeyword);
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    public void searchPaiHao(String keyword) {

        HashMap<String, String> map = new HashMap<>();
        map.put("name" , keyword);
        // An empty search box still sends the request, with an empty string as the name.
        orderModel.getPaiHaoType(this , map , true , bindLifecycle() , new PaiHaoSelectCallback(this));
    }
}
