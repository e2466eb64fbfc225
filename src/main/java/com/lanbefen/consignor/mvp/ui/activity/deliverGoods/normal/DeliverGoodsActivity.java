/*
 * Base screen for the goods-posting steps. initViews loads goodsInfo either by requesting order
 * details for an "id" extra or by unparceling a "goodsInfo" extra. It then makes sure goodsInfo is
 * non-null and calls three abstract hooks in a fixed order, so subclasses set defaults, then
 * views, then listeners. Subclasses share the step-indicator views and helpers, and pass goodsInfo
 * forward to the next step under the same key that initViews reads.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.OrderModel;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;

import deliverGoods.callback.DeliverGoodsInfoCallback;
import app.storage.AppUtils;

import java.util.HashMap;

public abstract class DeliverGoodsActivity extends BaseActivity {
    @BindView(R.id.layout_deliver_status_firstArrowImageView)
    public ImageView mFirstArrowImageView;
    @BindView(R.id.layout_deliver_status_secondArrowImageView)
    public ImageView mSecondArrowImageView;
    @BindView(R.id.layout_deliver_status_thirdArrowImageView)
    public ImageView mThirdArrowImageView;
    @BindView(R.id.layout_deliver_status_secondImageView)
    public ImageView mSecondImageView;
    @BindView(R.id.layout_deliver_status_thirdImageView)
    public ImageView mThirdImageView;
    @BindView(R.id.layout_deliver_status_fourthImageView)
    public ImageView mFourthImageView;
    @BindView(R.id.layout_deliver_status_secondTextView)
    public TextView mSecondTextView;
    @BindView(R.id.layout_deliver_status_thirdTextView)
    public TextView mThirdTextView;
    @BindView(R.id.layout_deliver_status_fourthTextView)
    public TextView mFourthTextView;

    public GoodsInfo goodsInfo;
    public OrderModel orderModel;

    /**
     * Selects the first two arrows and the second and third step icons and labels. The third arrow
     * and the fourth step stay untouched, so a later step has to select those itself.
     */
    public void highlightDeliverSteps() {
        mFirstArrowImageView.setImageResource(R.mipmap.icon_deliver_arrow_selected);
        mSecondImageView.setImageResource(R.mipmap.icon_deliver_source_select_status);
        mSecondTextView.setSelected(true);
        mSecondArrowImageView.setImageResource(R.mipmap.icon_deliver_arrow_selected);
        mThirdImageView.setImageResource(R.mipmap.icon_deliver_order_selected_status);
        mThirdTextView.setSelected(true);
    }

    /**
     * Uses the key "goodsInfo", which is the one initViews reads, so the next screen starts from
     * the current goodsInfo state.
     */
    public void startActivityWithGoodsInfo(Class activityClass) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("goodsInfo", goodsInfo);
        startActivityWithExtras(activityClass, bundle);
    }

    @Override
    public void initViews() {
        orderModel = new OrderModel();
        Bundle bundle = getIntent().getExtras();

        // Null or empty extras skip all loading, and goodsInfo is then replaced by a new empty
        // object below.
        if (bundle != null && !bundle.isEmpty()) {
            String orderNo = bundle.getString("id");
            // A non-empty "id" takes priority: the response goes to DeliverGoodsInfoCallback, and
            // no parceled goodsInfo is read in that branch.
            if (!TextUtils.isEmpty(orderNo)) {
                HashMap map = new HashMap();
                map.put("id", orderNo);
                orderModel.orderDetailModel(this, map, true, bindLifecycle(), new DeliverGoodsInfoCallback(this));
            } else {
                goodsInfo = bundle.getParcelable("goodsInfo");
                AppUtils.log("", AppUtils.toJson2(goodsInfo));
            }
        }

        // Ensures setDefaultGoodsInfo and the listeners can write fields without a null check.
        if (goodsInfo == null) {
            goodsInfo = new GoodsInfo();
        }
        // Defaults come first, because subclass views and listeners read and write the same
        // goodsInfo afterwards.
        setDefaultGoodsInfo();
        initView();
        initListeners();
    }

    /**
     * 设置默认货源信息
     **/
    public abstract void setDefaultGoodsInfo();

    /**
     * 初始化View
     */
    public abstract void initView();

    /**
     * 初始化Listeners
     */
    public abstract void initListeners();

    @Override
    public String getSubtitle() {
        return "发布货源";
    }
}
