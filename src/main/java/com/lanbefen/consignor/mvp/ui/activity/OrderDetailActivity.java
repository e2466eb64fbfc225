/*
 * Shows the detail of one order in a refreshable list. initViews reads an OrderInfo and a "type"
 * code from the extras, picks a query strategy for that type, gives it to the OrderPresenter as
 * its converter, and sets the page title. loadOrderDetail builds an OrderCondition from the
 * order's dispatch number, bill number and id, then has the presenter's model run the strategy's
 * request as a single-order or list query. Results come back through showOrderInfo,
 * showEvaluations or showEmpty, and events can reload or close the page.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.enty.OrderCondition;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.region.EventMessage;
import app.goods.form.EventType;
import app.consignor.contract.EvaluationPresenter;
import app.consignor.contract.EvaluationView;
import app.consignor.presenter.OrderFirstRecordCallback;
import app.consignor.presenter.OrderInfoCallback;
import app.consignor.presenter.OrderPresenter;
import app.ui.listener.OrderDetailAdapterListener;
import app.ui.listener.OrderDetailClickListener;
import app.ui.listener.OrderDetailOperateClickListener;
import app.consignor.adapter.DetailTypeAdapter;
import app.order.search.OrderListContract;
import app.order.query.ConsignOrderSearch;
import app.order.query.DispatchOrderQuery;
import app.order.query.DispatchOrderQuery2;
import app.order.query.InquiryDetailStrategy;
import app.order.query.OrderListModel3;
import app.order.query.OrderListModel4;
import app.order.query.OrderQueryModelImpl;
import app.order.query.SalesOrderSearch;
import io.reactivex.Observable;

import java.util.List;

import org.yczbj.ycrefreshviewlib.view.YCRefreshView;

/**
 * Acts as its own EvaluationView, so presenter results arrive in the show methods below.
 */
public class OrderDetailActivity extends BaseActivity implements EvaluationView {

    @BindView(R.id.activity_order_detail_recyclerView)
    public YCRefreshView mRecyclerView;
    @BindView(R.id.activity_order_detail_actionImageView)
    public ImageView mActionImageView;

    /**
     * Null when the type code matched no case, which leaves the page empty.
     */
    public OrderListContract detailStrategy;
    public OrderInfo orderInfo;

    public DetailTypeAdapter adapter;
    /**
     * initViews writes its converter without a null check, so createPresenter must already have
     * run.
     */
    public OrderPresenter detailPresenter;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initViews() {
        // The adapter is created before the extras are read, so showEmpty and the listener setup
        // at the end always have it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter = new DetailTypeAdapter(this));

        Bundle bundle = getIntent().getExtras();
        // Without extras nothing loads and no empty view is shown, but the listeners are still
        // attached.
        if (bundle != null && !bundle.isEmpty()) {
            orderInfo = bundle.getParcelable("orderInfo");

            if (orderInfo != null) {
                // A missing "type" reads as 0, matches no case, and ends in showEmpty.
                int type = bundle.getInt("type");

                OrderListContract detailStrategy = null;

                // Each case gives the strategy field and the presenter's converter the same
                // object, so the request and the conversion of its result match. Types 3, 4, 10
                // and 12 also hide the action button.
                switch (type) {
                    case 2:
                        detailStrategy = new OrderQueryModelImpl();
                        detailPresenter.converter = (OrderQueryModelImpl) detailStrategy;
                        // titleView may be null, so every title write is guarded.
                        if (toolbarHelper.titleView != null) {
                            toolbarHelper.titleView.setText("调度单详情");
                        }
                        break;

                    case 15:
                        detailStrategy = new OrderListModel3();
                        detailPresenter.converter = (OrderListModel3) detailStrategy;
                        if (toolbarHelper.titleView != null) {
                            toolbarHelper.titleView.setText("调度单详情");
                        }
                        break;

                    case 1:
                        detailStrategy = new SalesOrderSearch();
                        detailPresenter.converter = (SalesOrderSearch) detailStrategy;
                        if (toolbarHelper.titleView != null) {
                            toolbarHelper.titleView.setText("货源单详情");
                        }
                        break;

                    case 4:
                        detailStrategy = new OrderListModel4();
                        detailPresenter.converter = (OrderListModel4) detailStrategy;
                        if (toolbarHelper.titleView != null) {
                            toolbarHelper.titleView.setText("订单详情");
                        }
                        setActionVisible(false);
                        break;

                    case 14:
                        detailStrategy = new ConsignOrderSearch();
                        detailPresenter.converter = (ConsignOrderSearch) detailStrategy;
                        if (toolbarHelper.titleView != null) {
                            toolbarHelper.titleView.setText("货源单详情");
                        }
                        break;

                    case 12:
                        detailStrategy = new InquiryDetailStrategy();
                        detailPresenter.converter = (InquiryDetailStrategy) detailStrategy;
                        if (toolbarHelper.titleView != null) {
                            toolbarHelper.titleView.setText("询价单详情");
                        }
                        setActionVisible(false);
                        break;

                    case 3:
                        detailStrategy = new DispatchOrderQuery2();
                        detailPresenter.converter = (DispatchOrderQuery2) detailStrategy;
                        if (toolbarHelper.titleView != null) {
                            toolbarHelper.titleView.setText("运费计算");
                        }
                        setActionVisible(false);
                        break;
                    case 10:
                        detailStrategy = new DispatchOrderQuery();
                        detailPresenter.converter = (DispatchOrderQuery) detailStrategy;
                        if (toolbarHelper.titleView != null) {
                            toolbarHelper.titleView.setText("订单详情");
                        }
                        setActionVisible(false);
                        break;
                }

                this.detailStrategy = detailStrategy;

                // Loads only when a strategy exists; otherwise the empty layout is shown at once.
                if (detailStrategy != null) {
                    loadOrderDetail();
                } else {
                    showEmpty();
                }
            } else {
                showEmpty();
            }
        }

        // The listeners get this activity so they can reach orderInfo, the adapter and
        // loadOrderDetail.
        adapter.operateClickListener = new OrderDetailOperateClickListener(this);
        adapter.operateListener = new OrderDetailAdapterListener(this);

        mActionImageView.setOnClickListener(new OrderDetailClickListener(this));
    }

    /**
     * GONE rather than INVISIBLE, so the hidden button takes no space.
     */
    public final void setActionVisible(boolean visible) {
        if (visible) {
            mActionImageView.setVisibility(View.VISIBLE);
        } else {
            mActionImageView.setVisibility(View.GONE);
        }
    }

    public final void loadOrderDetail() {
        // The guard makes this a no-op until initViews has found both an order and a strategy, for
        // example when a refresh event arrives early.
        if (orderInfo != null && detailStrategy != null) {
            OrderCondition condition = new OrderCondition();
            condition.dispatchNo = orderInfo.dispatchno;
            condition.billNo = orderInfo.billno;
            condition.orderId = orderInfo.id;
            // The base presenter field is cast to OrderPresenter, the object returned by
            // createPresenter, to reach its model, context and view.
            EvaluationPresenter evaluationPresenter = (EvaluationPresenter) presenter;
            Observable request = detailStrategy.queryOrdersByDispatch(condition);
            // The detail type code (getSpanCount) tells a single-order query (3) from a list query.
            int queryType = detailStrategy.getSpanCount();
            OrderPresenter orderPresenter = (OrderPresenter) evaluationPresenter;
            // query type 3 loads a single order, the others load a list
            if (queryType == 3) {
                // Both branches pass the same flag and lifecycle binding. Only the model method
                // and the callback differ: OrderInfoCallback for one order,
                // OrderFirstRecordCallback for a list.
                orderPresenter.orderModel.orderDetailModel(orderPresenter.context, request, true,
                        orderPresenter.view.bindLifecycle(), new OrderInfoCallback(orderPresenter));
            } else {
                orderPresenter.orderModel.orderListModel(orderPresenter.context, request, true,
                        orderPresenter.view.bindLifecycle(), new OrderFirstRecordCallback(orderPresenter));
            }
        }
    }

    @Override
    public void showOrderInfo(OrderInfo orderInfo) {
        // A null result keeps the previous order, so later reloads still have keys to query with.
        if (orderInfo != null) {
            this.orderInfo = orderInfo;
        }
    }


    @Override
    public void showEvaluations(List objects) {
        // A non-empty list replaces the adapter contents. Null or empty switches to the empty view
        // without clearing old rows.
        if (objects != null && objects.size() > 0) {
            adapter.clear();
            adapter.setData(objects);
        } else {
            showEmpty();
        }
    }

    @Override
    public void showEmpty() {
        // The empty layout is set on every call, right before it is shown.
        mRecyclerView.setEmptyView(R.layout.layout_empty_view);
        mRecyclerView.showEmpty();
    }


    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public BaseView createView() {
        // Returns itself, matching the EvaluationView it implements.
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        // Also kept in detailPresenter so initViews can set its converter without casting.
        detailPresenter = new OrderPresenter(this);
        return detailPresenter;
    }

    @Override
    public void onEvent(EventMessage event) {
        // EVENT_REFRESH_ORDER_DETAIL reloads the detail, EVENT_ACTIVITY_FINISH closes the page
        int ordinal = EventType.fromOrdinal(event.code).ordinal();
        // Any other event is ignored.
        if (ordinal != EventType.EVENT_REFRESH_ORDER_DETAIL.ordinal()) {
            if (ordinal == EventType.EVENT_ACTIVITY_FINISH.ordinal()) {
                finish();
            }
        } else {
            // The reload queries with the current orderInfo, which showOrderInfo may have
            // replaced.
            loadOrderDetail();
        }
    }
}
