/*
 * Confirmation screen shown after goods are posted. It uses no presenter, view or fragment, so
 * createPresenter, createView and createFragment all return null. Its right-hand action leaves the
 * screen and broadcasts an order-list refresh.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;

import app.goods.form.EventType;
import app.region.EventMessage;
import org.greenrobot.eventbus.EventBus;


public class DeliverGoodsSuccessActivity extends BaseActivity {

    @Override
    public int getLayoutId2() {
        return R.layout.activity_deliver_goods_success;
    }

    @Override
    public String getSubtitle() {
        return "发布成功";
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onRightClick() {
        onBackPressed();
        EventBus eventBus = EventBus.getDefault();
        // ask the order list to refresh
        eventBus.post(new EventMessage(EventType.EVENT_REFRESH_ORDER_LIST.ordinal(), null, null));

    }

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
