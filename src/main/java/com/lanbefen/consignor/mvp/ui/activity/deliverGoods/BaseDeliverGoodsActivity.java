/*
 * Common start for the goods-posting screens. initViews builds the order model and the form
 * validator, then fills goodsInfo in one of two ways: if the extras carry a non-empty "id", it
 * starts an order-detail request; otherwise it takes the parcelled "goodsInfo" extra. It then
 * makes sure goodsInfo is non-null and calls initParams, initView and initListener in that order,
 * all implemented by subclasses.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods;

import android.os.Bundle;
import android.text.TextUtils;

import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.OrderModel;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;

import app.storage.AppUtils;

import app.consignor.contract.GoodsPresenter;
import app.consignor.contract.GoodsView;
import app.deliver.goods.callback.BaseDeliverGoodsCallback;
import app.goods.form.GoodsFormValidator;

import java.util.HashMap;

public abstract class BaseDeliverGoodsActivity extends BaseActivity<GoodsView, GoodsPresenter>
        implements GoodsView {

    public OrderModel orderModel;
    public GoodsInfo goodsInfo;
    public GoodsFormValidator helper;

    @Override
    public String getSubtitle() {
        return "发布货源";
    }

    @Override
    public void initViews() {
        orderModel = new OrderModel();
        helper = new GoodsFormValidator();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            String id = bundle.getString("id");
            if (!TextUtils.isEmpty(id)) {
                HashMap params = new HashMap();
                params.put("id", id);
                orderModel.orderDetailModel(this, params, true, bindLifecycle(),
                        new BaseDeliverGoodsCallback(this));
            } else {
                goodsInfo = bundle.getParcelable("goodsInfo");
                AppUtils.log("",
                        AppUtils.toJson2(goodsInfo));
            }
        }

        // When an id was passed, nothing above assigns goodsInfo, so it also becomes a blank
        // instance here; the subclass hooks below therefore get a non-null goodsInfo.
        if (goodsInfo == null) {
            goodsInfo = new GoodsInfo();
        }

        initParams();
        initView();
        initListener();
    }

    public abstract void initParams();

    public abstract void initView();

    public abstract void initListener();
}
