/*
 * Shows two lists of order operations, an upper and a lower OrderOperateView, for the order passed
 * in the launch extras. initViews reads the "orderInfo" parcelable and an integer "type", picks an
 * OrderOperateProvider by that type, and asks it for four groups of operations that fill the two
 * views. The chosen type is kept in orderOperateType and copied onto the order of each tapped
 * operation before it runs. The screen closes itself when an EVENT_OPERATE_ACTIVITY_FINISH message
 * reaches onEvent.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.widget.OrderOperateView;

import app.goods.form.EventType;
import app.order.operate.OrderOperateFactory;
import app.order.operate.OrderOperateProvider;
import app.order.operate.RevokedOrderOperateProvider;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.region.EventMessage;
import ui.titlebar.TitleBarActions;

/**
 * 订单操作界面，出现的地方有两个：
 * （1）货源已撤销
 * （2）订单调度
 */
public class OrderOperateActivity extends BaseActivity {
    @BindView(R.id.activity_order_operate_topOrderOperateView)
    public OrderOperateView mTopOrderOperateView;
    @BindView(R.id.activity_order_operate_bottomOrderOperateView)
    public OrderOperateView mBottomOrderOperateView;
    /**
     * Holds the launch "type" extra. It stays 0 when there are no extras, and 0 matches no switch
     * case, so no provider is chosen. Each tapped operation's order gets this value in
     * dingJinType.
     */
    public int orderOperateType;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_order_operate;
    }

    @Override
    public void onEvent(EventMessage mEventMessage) {
        // The message code is turned into an EventType and compared by ordinal. Any other event
        // code is ignored.
        if (EventType.fromOrdinal(mEventMessage.code).ordinal() == EventType.EVENT_OPERATE_ACTIVITY_FINISH.ordinal()) {
            finish();
        }
    }

    @Override
    public void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            OrderInfo orderInfo = bundle.getParcelable("orderInfo");
            orderOperateType = bundle.getInt("type");
            OrderOperateProvider operateProvider = null;
            // Types 1 and 14 use RevokedOrderOperateProvider, and types 2 and 15 use
            // OrderOperateFactory. Any other value leaves operateProvider null, so neither view is
            // filled.
            switch (orderOperateType) {
                //货源已撤销
                case 1:
                case 14:
                    operateProvider = new RevokedOrderOperateProvider();
                    if (toolbarHelper.titleView != null) {
                        toolbarHelper.titleView.setText("货源详情");
                    }
                    break;
                //订单调度
                case 2:
                case 15:
                    operateProvider = new OrderOperateFactory();
                    if (toolbarHelper.titleView != null) {
                        toolbarHelper.titleView.setText("调度详情");
                    }
                    // Only type 15 sets a subtitle and replaces the title bar callback. Its left
                    // action opens DriverDefaultActivity with the same orderInfo, and its right
                    // action closes this screen.
                    if (orderOperateType == 15) {
                        if (toolbarHelper.subtitleView != null) {
                            toolbarHelper.subtitleView.setText("司机违约");
                        }
                        toolbarHelper.callback = new TitleBarActions.TitleBarClickListener() {
                            @Override
                            public void onLeftClick() {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("orderInfo", orderInfo);
                                startActivityWithExtras(DriverDefaultActivity.class, bundle);
                            }

                            @Override
                            public void onRightClick() {
                                finish();
                            }
                        };
                    }
                    break;
                default:
                    break;
            }

            // The upper view gets the loaded operations, with the cancel-confirm operation in its
            // centre slot. The lower view gets the normal operations, with the evaluate operation
            // in the centre.
            if (operateProvider != null) {
                mTopOrderOperateView.setOperateInfoList(operateProvider.getLoadedOperates(orderInfo));
                mTopOrderOperateView.setCenterOperateInfo(operateProvider.getCancelConfirmOperate(orderInfo));

                mBottomOrderOperateView.setOperateInfoList(operateProvider.getNormalOperates(orderInfo));
                mBottomOrderOperateView.setCenterOperateInfo(operateProvider.getEvaluateOperate(orderInfo));
            }
        }
        // Click listeners are set even when no extras arrived. Entries without an iOrderOperate
        // are ignored. Otherwise the current type is written into the entry's order before
        // onOperate, so the operation sees the type this screen was opened with.
        mTopOrderOperateView.setOnOrderOperateClickListener((context, v, position, operateInfo) -> {
            if (operateInfo != null && operateInfo.iOrderOperate != null) {
                operateInfo.orderInfo.dingJinType = orderOperateType;
                operateInfo.iOrderOperate.onOperate(context, operateInfo);
            }
        });

        mBottomOrderOperateView.setOnOrderOperateClickListener((context, v, position, operateInfo) -> {
            if (operateInfo != null && operateInfo.iOrderOperate != null) {
                operateInfo.orderInfo.dingJinType = orderOperateType;
                operateInfo.iOrderOperate.onOperate(context, operateInfo);
            }
        });
    }

    /**
     * The screen uses no presenter, view or empty-view provider; all three factories return null.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

}
