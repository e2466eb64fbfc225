/*
 * Base screen for an inquiry goods-posting flow. It binds the step-status views its steps share,
 * creates an OrderModel and prepares goodsInfo from the launch extras. It then calls the subclass
 * hooks initModel, initView and initListener in that order.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.inquiry;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.OrderModel;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;


import app.deliver.goods.inquiry.InquiryDeliverGoodsCallback;
import app.storage.AppUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class InquiryDeliverGoodsActivity extends BaseActivity {

    @BindView(R.id.layout_inquiry_deliver_status_firstArrowImageView)
    public ImageView mFirstArrowImageView;

    @BindView(R.id.layout_inquiry_deliver_status_secondArrowImageView)
    public ImageView mSecondArrowImageView;

    @BindView(R.id.layout_inquiry_deliver_status_thirdArrowImageView)
    public ImageView mThirdArrowImageView;

    @BindView(R.id.layout_inquiry_deliver_status_secondImageView)
    public ImageView mSecondImageView;

    @BindView(R.id.layout_inquiry_deliver_status_thirdImageView)
    public ImageView mThirdImageView;

    @BindView(R.id.layout_inquiry_deliver_status_fourthImageView)
    public ImageView mFourthImageView;

    @BindView(R.id.layout_inquiry_deliver_status_secondTextView)
    public TextView mSecondTextView;

    @BindView(R.id.layout_inquiry_deliver_status_thirdTextView)
    public TextView mThirdTextView;

    @BindView(R.id.layout_inquiry_deliver_status_fourthTextView)
    public TextView mFourthTextView;

    public OrderModel orderModel;

    /**
     * Holds the form's state, which subclasses read and write. Once initViews passes its extras
     * handling it is never null.
     */
    public GoodsInfo goodsInfo;

    @Override
    public void initViews() {
        orderModel = new OrderModel();
        Bundle extras = getIntent().getExtras();
        // With an id extra, order details are requested and goodsInfo is not taken from the
        // extras. Without an id, a parcelled GoodsInfo is used if one is present.
        if (extras != null && !extras.isEmpty()) {
            String id = extras.getString("id");
            if (!TextUtils.isEmpty(id)) {
                Map<String, Object> params = new HashMap<>();
                params.put("id", id);
                orderModel.orderDetailModel(this, params, true, bindLifecycle(), new InquiryDeliverGoodsCallback(this));
            } else {
                goodsInfo = extras.getParcelable("goodsInfo");
                AppUtils.log("", AppUtils.toJson2(goodsInfo));
            }
        }
        // Covers three cases: no extras at all, the id request path, and an absent parcel. In
        // each, the hooks can then dereference goodsInfo without a null check.
        if (goodsInfo == null) {
            goodsInfo = new GoodsInfo();
        }
        // Order matters: initView looks up the subclass views, and initListener then attaches
        // handlers to those same views.
        initModel();
        initView();
        initListener();
    }

    public abstract void initModel();

    public abstract void initView();

    public abstract void initListener();

    @Override
    public String getSubtitle() {
        return "发布货源";
    }

}
