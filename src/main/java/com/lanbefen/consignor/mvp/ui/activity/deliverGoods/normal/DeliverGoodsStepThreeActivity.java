/*
 * Third step of the goods delivery form. It collects the load deadline, the earliest grab time,
 * the expected unload hours, the distance, the vehicle limit and the quotation choice, then
 * carries the shared goodsInfo on to step four. The matching _ViewBinding class binds the views,
 * wires the clicks, validates on next and then calls navigateToStepFour. This class supplies the
 * defaults, the quotation listener and the vehicle length picker.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal;

import butterknife.BindView;

import com.fenrario.common.widget.TabSwitchView;
import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;

import app.storage.AppUtils;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.ui.dialog.SelectDialog;
import deliverGoods.callback.VehicleLimitSelectListener;

import java.util.List;

public class DeliverGoodsStepThreeActivity extends DeliverGoodsActivity {

    @BindView(R.id.activity_deliver_goods_step_three_activeTimeClickItemView)
    public ClickItemView mActiveTimeClickItemView;
    @BindView(R.id.activity_deliver_goods_step_three_deadlineTimeClickItemView)
    public ClickItemView mDeadlineTimeClickItemView;
    @BindView(R.id.activity_deliver_goods_step_three_earliestTimeClickItemView)
    public ClickItemView mEarliestTimeClickItemView;
    @BindView(R.id.activity_deliver_goods_step_three_deliverTimeInputItemView)
    public InputItemView mDeliverTimeInputItemView;
    @BindView(R.id.activity_deliver_goods_step_three_distanceInputItem)
    public InputItemView mDistanceInputItemView;
    @BindView(R.id.activity_deliver_goods_step_three_vehicleLimitClickItemView)
    public ClickItemView mVehicleLimitClickItemView;
    @BindView(R.id.activity_deliver_goods_step_three_quoteTabSwitchView)
    public TabSwitchView mQuoteTabSwitchView;

    /**
     * Stays null until showVehicleLengthPicker builds a dialog. While it is null, the binding's
     * vehicle limit click loads the list again; once it is set, the click re-shows this dialog
     * instead.
     */
    public SelectDialog pickerDialog;


    @Override
    public int getLayoutId2() {
        return R.layout.activity_deliver_goods_step_three;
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
        // Each tab change overwrites the quotation default "0" from setDefaultGoodsInfo with the
        // chosen tab's value.
        mQuoteTabSwitchView.setOnTabCheckedChangeListener((position, tabName, tabValue) -> {
            goodsInfo.quotation = tabValue;
        });
    }

    @Override
    public void initView() {
        // Two of the three fields the next button requires are prefilled: the deadline with the
        // current time and the unload hours with "1". Only the distance has to be typed before
        // next succeeds.
        mVehicleLimitClickItemView.setContent("车长不限");

        highlightDeliverSteps();
        //装货截止
        mDeadlineTimeClickItemView.setContent(AppUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss"));
        //最早抢单时间
        mEarliestTimeClickItemView.setContent(AppUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss"));
        //默认是1
        mDeliverTimeInputItemView.setContent("1");
    }

    @Override
    public void setDefaultGoodsInfo() {
        goodsInfo.quotation = "0";
    }

    /**
     * Opens step four through the base class helper that passes goodsInfo along. The binding's
     * next handler calls it only after its checks pass.
     */
    public void navigateToStepFour() {
        startActivityWithGoodsInfo(DeliverGoodsStepFourActivity.class);
    }

    /**
     * Replaces any earlier picker with a new SelectDialog holding the given items and shows it. It
     * then attaches VehicleLimitSelectListener as the confirm handler. Since pickerDialog is now
     * non-null, later vehicle limit clicks reuse this dialog.
     */
    public static void showVehicleLengthPicker(DeliverGoodsStepThreeActivity context, List items) {
        context.pickerDialog = new SelectDialog<>(context);
        context.pickerDialog.title = "请选择车长吨位";
        context.pickerDialog.items.clear();
        context.pickerDialog.items.addAll(items);
        context.pickerDialog.show();
        context.pickerDialog.confirmListener = new VehicleLimitSelectListener(context);
    }
}
