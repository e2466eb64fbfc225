/*
 * Second step of the goods delivery form. It covers goods type, name, weight, quantity, unit and
 * maximum price, a computed total, price hiding with a bargaining phone, and whether the order may
 * be split with a split weight. Input listeners keep unitPrice and weight in sync with their
 * fields and recompute the total through calculateTotalPrice. Tab listeners toggle the dependent
 * layouts and write flags into goodsInfo. The matching _ViewBinding class binds the views,
 * validates on next and then calls navigateToStepThree.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fenrario.common.widget.TabSwitchView;
import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;

import app.goods.form.GoodsFormValidator;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.ui.dialog.SelectDialog;
import deliverGoods.callback.GoodsTypeSelectListener;

import java.math.BigDecimal;
import java.util.List;

public class DeliverGoodsStepTwoActivity extends DeliverGoodsActivity {

    @BindView(R.id.activity_deliver_goods_step_two_goodsTypeClickItemView)
    public ClickItemView mGoodsTypeClickItemView;
    @BindView(R.id.activity_deliver_goods_step_two_goodsNameInputItemView)
    public InputItemView mGoodsNameInputItemView;
    @BindView(R.id.activity_deliver_goods_step_two_weightInputItemView)
    public InputItemView mWeightInputItemView;
    @BindView(R.id.activity_deliver_goods_step_two_quantityInputItemView)
    public InputItemView mQuantityInputItemView;
    @BindView(R.id.activity_deliver_goods_step_two_priceInputItemView)
    public InputItemView mPriceInputItemView;
    @BindView(R.id.activity_deliver_goods_step_two_maxPriceInputItemView)
    public InputItemView mMaxPriceInputItemView;
    @BindView(R.id.activity_deliver_goods_step_two_totalPriceInputItemView)
    public InputItemView mTotalPriceInputItemView;
    @BindView(R.id.activity_deliver_goods_step_two_priceStatusTabSwitchView)
    public TabSwitchView mPriceStatusTabSwitchView;
    @BindView(R.id.activity_deliver_goods_step_two_phoneLinearLayout)
    public LinearLayout mPhoneLinearLayout;
    @BindView(R.id.activity_deliver_goods_step_two_phoneInputItemView)
    public InputItemView mPhoneInputItemView;

    //可不可拆单
    @BindView(R.id.activity_deliver_goods_step_three_detachableTabSwitchView)
    public TabSwitchView mDetachableTabSwitchView;
    //拆单重量布局
    @BindView(R.id.activity_deliver_goods_step_three_detachWeightLinearLayout)
    public LinearLayout mDetachWeightLinearLayout;
    //拆单重量
    @BindView(R.id.activity_deliver_goods_step_three_detachWeightInputItem)
    public InputItemView mDetachWeightInputItemView;

    /**
     * Null until showGoodsTypePicker builds it. The binding re-shows it instead of reloading the
     * goods types.
     */
    public SelectDialog pickerDialog;
    /**
     * Hold the last values typed into the price and weight fields. Empty ones are replaced by "0"
     * when the total is computed.
     */
    public String unitPrice;
    public String weight;


    @Override
    public int getLayoutId2() {
        return R.layout.activity_deliver_goods_step_two;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void initListeners() {
        mPriceInputItemView.setOnInputItemListener(new InputItemView.OnInputItemListener() {
            @Override
            public void onInputChanged(String value) {
                unitPrice = value;
                // Every unit price edit copies the same value into the maximum price field,
                // overwriting what was typed there, and then refreshes the total.
                mMaxPriceInputItemView.setContent(value);
                mTotalPriceInputItemView.setContent(calculateTotalPrice(DeliverGoodsStepTwoActivity.this));
            }
        });

        mWeightInputItemView.setOnInputItemListener(new InputItemView.OnInputItemListener() {
            @Override
            public void onInputChanged(String value) {
                weight = value;
                mTotalPriceInputItemView.setContent(calculateTotalPrice(DeliverGoodsStepTwoActivity.this));
            }
        });

        // Position 1 shows the phone row. The binding requires a phone when ishide equals "1", so
        // the visible row and the check agree only if the tab at position 1 carries the value "1".
        mPriceStatusTabSwitchView.setOnTabCheckedChangeListener((position, tabName, tabValue) -> {
            boolean isHidden = position == 1;
            goodsInfo.ishide = tabValue;
            if (isHidden) {
                mPhoneLinearLayout.setVisibility(View.VISIBLE);
            } else {
                mPhoneLinearLayout.setVisibility(View.GONE);
            }
        });

        //切换是否可以拆单
        mDetachableTabSwitchView.setOnTabCheckedChangeListener((position, tabName, tabValue) -> {
            // Position 0 shows the split weight row and resets it to "0". Any other position
            // clears detachweight so an earlier split value is not left on goodsInfo. The binding
            // checks the split weight only when detachable is "1".
            if (position == 0) {//是
                mDetachWeightLinearLayout.setVisibility(View.VISIBLE);
                mDetachWeightInputItemView.setContent("0");
            } else {
                goodsInfo.detachweight = "";
                mDetachWeightLinearLayout.setVisibility(View.GONE);
            }
            goodsInfo.detachable = tabValue;
        });
    }

    /**
     * Empty unitPrice or weight is normalised to "0" on the activity itself before multiplying.
     * For example, weight "2.5" with no price passes "2.5" and "0" to multiplyPrices and leaves
     * unitPrice as "0".
     */
    public static String calculateTotalPrice(DeliverGoodsStepTwoActivity context) {
        context.unitPrice = TextUtils.isEmpty(context.unitPrice) ? "0" : context.unitPrice;
        context.weight = TextUtils.isEmpty(context.weight) ? "0" : context.weight;
        return new GoodsFormValidator().multiplyPrices(context.weight, context.unitPrice);
    }

    @Override
    public void initView() {
        // Marks step two as current in the step indicator views owned by the base activity.
        mFirstArrowImageView.setImageResource(R.mipmap.icon_deliver_arrow_selected);
        mSecondImageView.setImageResource(R.mipmap.icon_deliver_source_select_status);
        mSecondTextView.setSelected(true);

    }

    @Override
    public void setDefaultGoodsInfo() {
        // These defaults apply until a tab is changed. With ishide "0" no phone is required on
        // next, and with detachable "0" no split weight is checked.
        goodsInfo.ishide = "0";
        //不可拆单
        goodsInfo.detachable = "0";
    }

    public void navigateToStepThree() {
        startActivityWithGoodsInfo(DeliverGoodsStepThreeActivity.class);
    }

    /**
     * Builds a fresh picker with the given items, shows it, then attaches GoodsTypeSelectListener.
     * Once it is stored, later goods type clicks reuse it.
     */
    public static void showGoodsTypePicker(DeliverGoodsStepTwoActivity context, List items) {
        context.pickerDialog = new SelectDialog<>(context);
        context.pickerDialog.title = "请选择货物类型";
        context.pickerDialog.items.clear();
        context.pickerDialog.items.addAll(items);
        context.pickerDialog.show();
        context.pickerDialog.confirmListener = new GoodsTypeSelectListener(context);
    }
}
