/*
 * Builds a one-field adjustment form for an order. initViews reads a "type" code and a parcelable
 * OrderInfo from the intent extras and picks one AdjustStrategy for that code. The strategy then
 * supplies the labels, hint, input type and starting value. A few codes also show extra widgets,
 * such as the road-loss unit tabs or the price visibility tabs with a phone field. The chosen
 * strategy and orderInfo are kept in public fields so the generated binding's submit handler and
 * the listener classes can reach them. On submit, the edited value is handed back to the strategy.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrario.common.widget.TabSwitchView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.ui.listener.OrderAdjustFocusListener;
import app.ui.listener.OrderAdjustHideListener;
import app.ui.listener.OrderAdjustTabListener;
import app.ui.listener.OrderAdjustTouchListener;
import app.adjust.AdjustStrategy;
import app.adjust.strategy.ConsumeQuotaAdjust;
import app.adjust.strategy.LoadWeightAdjust;
import app.adjust.strategy.PriceAdjust;
import app.adjust.strategy.QuantityAdjust;
import app.adjust.strategy.ReceiveWeightAdjust;
import app.adjust.strategy.UnloadTimeAdjuster;
import app.adjust.strategy.WeightAdjuster;

/**
 * 下单微调
 */
public class OrderAdjustActivity extends BaseActivity {

    /**
     * Filled by the generated OrderAdjustActivity_ViewBinding, which nulls every bound field again
     * in unbind.
     */
    @BindView(R.id.layout_source_adjust_originalTipTextView)
    public TextView mOriginalTipTextView;
    @BindView(R.id.layout_source_adjust_taxOriginalTipTextView)
    public TextView mTaxOriginalTipTextView;
    @BindView(R.id.layout_source_adjust_originalInputItemView)
    public InputItemView mOriginalInputItemView;
    @BindView(R.id.layout_source_adjust_roadTypeTabSwitchView)
    public TabSwitchView mRoadTypeTabSwitchView;
    @BindView(R.id.layout_source_adjust_adjustTipTextView)
    public TextView mAdjustTipTextView;
    @BindView(R.id.layout_source_adjust_adjustInputItemView)
    public InputItemView mAdjustInputItemView;
    @BindView(R.id.layout_source_adjust_roadUnitTextView)
    public TextView mRoadUnitTextView;
    @BindView(R.id.layout_source_adjust_remarkEditText)
    public EditText mRemarkEditText;
    @BindView(R.id.layout_source_adjust_priceStatusLinearLayout)
    public LinearLayout mPriceStatusLinearLayout;
    @BindView(R.id.layout_source_adjust_priceStatusTabSwitchView)
    public TabSwitchView mPriceStatusTabSwitchView;
    @BindView(R.id.layout_source_adjust_phoneInputItemView)
    public InputItemView mPhoneInputItemView;

    /**
     * Null when the type code matched no case; the submit handler then does nothing.
     */
    public AdjustStrategy adjustStrategy;
    public OrderInfo orderInfo;
    /**
     * Copied into AdjustInfo.adjustType when the form is submitted.
     */
    public int adjustType;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_order_adjust;
    }

    @Override
    public void initViews() {
        Bundle extras = getIntent().getExtras();
        // Without extras no strategy is chosen and the form keeps its layout defaults, but the
        // listeners at the end are still attached.
        if (extras != null && !extras.isEmpty()) {
            // getInt returns 0 when "type" is absent, which falls to the default case and leaves
            // the strategy null.
            int adjustStatus = extras.getInt("type");
            orderInfo = extras.getParcelable("orderInfo");

            AdjustStrategy adjustStrategy = null;

            // Codes 5, 6, 7, 8, 9, 11 and 13 each map to one strategy. The cases that read
            // orderInfo directly expect the parcelable to be present, while the common setup below
            // checks it for null.
            switch (adjustStatus) {
                case 6:
                    adjustStrategy = new WeightAdjuster();
                    break;
                case 7:
                    adjustStrategy = new QuantityAdjust();
                    break;
                case 13:
                    adjustStrategy = new UnloadTimeAdjuster();
                    break;
                case 11:
                    adjustStrategy = new ConsumeQuotaAdjust();
                    // Code 11 replaces the original-value row with a choice between two kinds of
                    // quota, each with its own unit text.
                    mOriginalInputItemView.setVisibility(View.GONE);
                    mRoadTypeTabSwitchView.setVisibility(View.VISIBLE);
                    mRoadUnitTextView.setVisibility(View.VISIBLE);
                    // Tab 0 is preselected so that a tab is chosen even when both quota fields are
                    // empty.
                    mRoadTypeTabSwitchView.selectTab(0);
                    if (!TextUtils.isEmpty(orderInfo.consumequota)) {
                        mRoadTypeTabSwitchView.selectTab(0);
                        mAdjustInputItemView.setContent(orderInfo.consumequota);
                        mRoadUnitTextView.setText("kg/车");
                    } else if (!TextUtils.isEmpty(orderInfo.consumefixedrate)) {
                        mRoadTypeTabSwitchView.selectTab(1);
                        mRoadUnitTextView.setText("‰/车");
                        mAdjustInputItemView.setContent(orderInfo.consumefixedrate);
                    }
                    break;
                case 5:
                    mTaxOriginalTipTextView.setVisibility(View.VISIBLE);
                    mTaxOriginalTipTextView.setText("（含税）价格 " + orderInfo.taxprice);
                    adjustStrategy = new PriceAdjust();
                    mPriceStatusLinearLayout.setVisibility(View.VISIBLE);
                    // When ishide equals "1", tab 1 is selected and the phone row is shown,
                    // prefilled from facetel. Any other value, including null or empty, selects
                    // tab 0 and hides the phone row.
                    if (!TextUtils.isEmpty(orderInfo.ishide) && orderInfo.ishide.equals("1")) {
                        mPriceStatusTabSwitchView.selectTab(1);
                        mPhoneInputItemView.setVisibility(View.VISIBLE);
                        mPhoneInputItemView.setContent(orderInfo.facetel);
                    } else {
                        mPriceStatusTabSwitchView.selectTab(0);
                        mPhoneInputItemView.setVisibility(View.GONE);
                    }
                    break;
                case 9:
                    adjustStrategy = new ReceiveWeightAdjust();
                    mAdjustInputItemView.setContent(orderInfo.recelveweight);
                    break;
                case 8:
                    adjustStrategy = new LoadWeightAdjust();
                    mAdjustInputItemView.setContent(orderInfo.tranweight);
                    break;
                default:
                    break;
            }

            this.adjustStrategy = adjustStrategy;

            // The common setup needs both a strategy and the order, because every label and value
            // comes from the strategy reading orderInfo.
            if (adjustStrategy != null && orderInfo != null) {
                toolbarHelper.setSubtitle(adjustStrategy.getActionLabel());

                mOriginalTipTextView.setText(adjustStrategy.getValueLabel());
                mOriginalInputItemView.setContent(adjustStrategy.getOriginalValue(orderInfo));

                mAdjustTipTextView.setText(adjustStrategy.getConfirmLabel(orderInfo));

                mAdjustInputItemView.setContentHint(adjustStrategy.getInputHint());
                // getAdjustType supplies the keyboard input type for the editable field.
                mAdjustInputItemView.setInputType(adjustStrategy.getAdjustType());
                mAdjustInputItemView.setContent(adjustStrategy.getOriginalValue(orderInfo));

                // Only weight-based strategies show the remark box, but its text is read on submit
                // either way.
                if (adjustStrategy.isWeightBased()) {
                    mRemarkEditText.setVisibility(View.VISIBLE);
                } else {
                    mRemarkEditText.setVisibility(View.GONE);
                }

            }
        }

        // The touch, tab and focus listeners receive this activity. They are attached after the
        // views are filled, so the tabs selected above are chosen before any tab listener is in
        // place.
        getWindow().getDecorView().setOnTouchListener(new OrderAdjustTouchListener(this));

        mRoadTypeTabSwitchView.setOnTabCheckedChangeListener(new OrderAdjustTabListener(this));
        mAdjustInputItemView.getEditTextView().setOnFocusChangeListener(new OrderAdjustFocusListener(this));
        mPriceStatusTabSwitchView.setOnTabCheckedChangeListener(new OrderAdjustHideListener(this));
    }

    /**
     * Static hook that only closes the soft keyboard of the given activity.
     */
    public static void reload(OrderAdjustActivity target) {
        target.hideSoftInput();
    }

    /**
     * The page runs without its own view, fragment or presenter; all three factories return null.
     */
    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

}
