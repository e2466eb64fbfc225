/*
 * Final posting step. It fixes several goodsInfo flags to defaults, prefills consignor name and
 * phone from stored user preferences, and selects all four step indicators. Tab switches write
 * their selected id straight into goodsInfo fields, or into roadTypeIndex. Changing the goods
 * price recomputes the suggested insured amount from goodsInfo.weight. Static helpers open
 * selection dialogs for insurance type and send target and hand the choice to listener objects.
 * loadDriverByTel queries drivers by phone and either fills or hides the driver detail panel.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrario.common.CommonResponse;
import com.fenrario.common.widget.TabSwitchView;
import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.DriverModel;
import com.lanbefen.consignor.mvp.model.enty.DriverInfo;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import ui.progress.ResultCallback;
import ui.progress.ApiError.ApiException;
import app.ui.dialog.SelectDialog;
import deliverGoods.callback.InsureTypeSelectListener;
import deliverGoods.callback.SendObjectSelectListener;
import app.storage.AppUtils;

import java.util.HashMap;
import java.util.List;
import app.storage.UserPrefs;

public class DeliverGoodsStepFourActivity extends DeliverGoodsActivity {

    @BindView(R.id.activity_deliver_goods_step_four_inputItemView_consignor)
    public InputItemView mConsignorInputItemView;
    @BindView(R.id.activity_deliver_goods_step_four_inputItemView_consignorPhone)
    public InputItemView mConsignorPhoneInputItemView;
    @BindView(R.id.activity_deliver_goods_step_four_tabSwitchView_pushable)
    public TabSwitchView mPushableTabSwitchView;
    @BindView(R.id.activity_deliver_goods_step_four_tabSwitchView_transportMode)
    public TabSwitchView mTransportModeTabSwitchView;
    @BindView(R.id.activity_deliver_goods_step_four_clickItemLayout_sendObject)
    public ClickItemView mSendObjectClickItemView;


    @BindView(R.id.activity_deliver_goods_step_four_tabSwitchView_insure)
    public TabSwitchView mInsureTabSwitchView;

    @BindView(R.id.activity_deliver_goods_step_four_linearLayout_insure)
    public LinearLayout mInsureLinearLayout;
    @BindView(R.id.activity_deliver_goods_step_four_textView_driverName)
    public TextView mDriverNameTextView;
    @BindView(R.id.activity_deliver_goods_step_four_textView_driverPhone)
    public TextView mDriverPhoneTextView;
    public InputItemView mDriverPhoneInputItemView;
    @BindView(R.id.activity_deliver_goods_step_four_textView_vehicleNumber)
    public TextView mVehicleNumberTextView;
    @BindView(R.id.activity_deliver_goods_step_four_inputItemView_goodsPrice)
    public InputItemView mGoodsPriceInputItemView;
    @BindView(R.id.activity_deliver_goods_step_four_inputItemView_insureAmount)
    public InputItemView mInsureAmountInputItemView;
    @BindView(R.id.activity_deliver_goods_step_four_tabSwitchView_roadType)
    public TabSwitchView mRoadTypeTabSwitchView;
    @BindView(R.id.activity_deliver_goods_step_four_inputItemView_roadType)
    public InputItemView mRoadTypeInputItemView;

    @BindView(R.id.activity_deliver_goods_step_four_linearLayout_driverDetail)
    public LinearLayout mDriverDetailLinearLayout;

    @BindView(R.id.activity_deliver_goods_step_four_linearLayout_objectDetail)
    public LinearLayout mObjectDetailLinearLayout;

    @BindView(R.id.activity_deliver_goods_step_four_clickItemLayout_insureType)
    public ClickItemView mInsureTypeClickItemView;
    public int maxInsureAmount;
    public SelectDialog insureTypeDialog;

    public int minInsureAmount;
    public SelectDialog sendObjectDialog;

    public DriverModel driverModel;

    /**
     * Last position chosen on the road-loss tabs. It starts at 0, matching the kg-per-vehicle
     * title, and 1 switches the title to per-mille per vehicle.
     */
    public int roadTypeIndex = 0;

    /**
     * This screen supplies no view, fragment or presenter object; all three hooks return null.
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

    @Override
    public int getLayoutId2() {
        return R.layout.activity_deliver_goods_step_four;
    }

    /**
     * Runs on the goodsInfo prepared by the base class, so these values overwrite any matching
     * fields carried in from earlier steps. sentto starts at "00", and the two consume fields
     * start empty.
     */
    @Override
    public void setDefaultGoodsInfo() {
        goodsInfo.isstate = 1;
        goodsInfo.isdelegateshipment = "1";
        goodsInfo.isinsure = "1";
        goodsInfo.ispush = "0";
        goodsInfo.billsource = "2";
        goodsInfo.sentto = "00";//默认值
        goodsInfo.consumequota = "";
        goodsInfo.consumefixedrate = "";
    }

    @Override
    public void initView() {
        mConsignorInputItemView.setContent(UserPrefs.InstanceHolder.instance.getConsignorName());
        mConsignorPhoneInputItemView.setContent(UserPrefs.InstanceHolder.instance.getPhone());

        // Matches the default sentto value set in setDefaultGoodsInfo, so the label and the data
        // agree before any selection.
        mSendObjectClickItemView.setContent("全部");//默认为全部

        // The shared helper covers steps one to three. This step then selects the third arrow and
        // the fourth icon and label, so all four read as selected.
        highlightDeliverSteps();
        mThirdArrowImageView.setImageResource(R.mipmap.icon_deliver_arrow_selected);
        mFourthImageView.setImageResource(R.mipmap.icon_deliver_other_selected_status);
        mFourthTextView.setSelected(true);
    }

    @Override
    public void initListeners() {
        //推送切换选择监听
        mPushableTabSwitchView.setOnTabCheckedChangeListener(new TabSwitchView.OnTabCheckedChangeListener() {
            @Override
            public void onTabChecked(int position, String label, String id) {
                // The tab's id string is stored as is, so the tab ids must be the values expected
                // for ispush.
                goodsInfo.ispush = id;
            }
        });

        //运输方式切换监听
        mTransportModeTabSwitchView.setOnTabCheckedChangeListener(new TabSwitchView.OnTabCheckedChangeListener() {
            @Override
            public void onTabChecked(int position, String label, String id) {
                goodsInfo.isdelegateshipment = id;
            }
        });

        //保险选择监听
        mInsureTabSwitchView.setOnTabCheckedChangeListener(new TabSwitchView.OnTabCheckedChangeListener() {
            @Override
            public void onTabChecked(int position, String label, String id) {
                // Position 0 shows the insurance panel and resets the amount to "0". Any other
                // position hides the panel and clears the amount to an empty string. In both cases
                // isinsure takes the tab id.
                if (position == 0) {
                    mInsureLinearLayout.setVisibility(View.VISIBLE);

                    mInsureAmountInputItemView.setContent("0");
                } else {
                    mInsureLinearLayout.setVisibility(View.GONE);

                    mInsureAmountInputItemView.setContent("");
                }

                goodsInfo.isinsure = id;
            }
        });

        //路耗切换监听
        mRoadTypeTabSwitchView.setOnTabCheckedChangeListener(new TabSwitchView.OnTabCheckedChangeListener() {
            @Override
            public void onTabChecked(int position, String label, String id) {
                // Only position 1 uses the per-mille unit. Every other position, including the
                // initial 0, shows kg per vehicle.
                if (position == 1) {
                    mRoadTypeInputItemView.setTitle("路耗计量（‰/车）");
                } else {
                    mRoadTypeInputItemView.setTitle("路耗计量（kg/车）");
                }

                roadTypeIndex = position;
            }
        });


        //货物价格变化监听
        mGoodsPriceInputItemView.setOnInputItemListener(new InputItemView.OnInputItemListener() {
            @Override
            public void onInputChanged(String price) {
                // Weight comes from goodsInfo, so the amount depends on whatever earlier step
                // filled it. For example, weight "30" and price "5000" give 30×5000/10000 = 15,
                // shown as "15". Weight "2.5" and price "3000" give 0.75, which rounds up to "1".
                // An empty price or weight clears the field.
                String weight = goodsInfo.weight;
                String insureAmount = "";

                if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(weight)) {
                    // Math.ceil rounds any fractional result up before the int cast, so the cast
                    // never drops a remainder.
                    insureAmount = (int) Math.ceil(AppUtils.parseDoubleOrZero(weight) * AppUtils.parseDoubleOrZero(price) / 10000) + "";
                }

                mInsureAmountInputItemView.setContent(insureAmount);
            }
        });
    }


    /**
     * 显示投保类型选择
     */
    public static void showInsureTypePicker(DeliverGoodsStepFourActivity activity, List list) {
        // Every call builds a new dialog and replaces the previous one in the field. The list
        // entries are copied into the dialog's items after clearing them.
        activity.insureTypeDialog = new SelectDialog<>(activity);
        activity.insureTypeDialog.title = "请选择投保类型";
        activity.insureTypeDialog.items.clear();
        activity.insureTypeDialog.items.addAll(list);
        activity.insureTypeDialog.show();
        // The listener receives the activity, so it can update this screen when an insurance type
        // is confirmed.
        activity.insureTypeDialog.confirmListener = new InsureTypeSelectListener(activity);
    }

    /**
     * 显示发送对象选择
     */
    public static void showSendObjectPicker(DeliverGoodsStepFourActivity activity, List list) {
        // Same pattern as the insurance picker, with a separate dialog field so the two pickers do
        // not share state.
        activity.sendObjectDialog = new SelectDialog<>(activity);
        activity.sendObjectDialog.title = "请选择发送对象";
        activity.sendObjectDialog.items.clear();
        activity.sendObjectDialog.items.addAll(list);
        activity.sendObjectDialog.show();
        activity.sendObjectDialog.confirmListener = new SendObjectSelectListener(activity);
    }

    /**
     * 通过手机号查询司机信息
     *
     * @param driverTel 司机手机号
     */
    public void loadDriverByTel(String driverTel) {
        // A null or empty number sends no request and leaves the driver panel as it is.
        if (TextUtils.isEmpty(driverTel)) {
            return;
        }
        // Final copy that the callback compares against each returned driver's phone.
        final String tel = driverTel;

        HashMap map = new HashMap();
        map.put("drivertel", driverTel);

        if (driverModel == null) {
            driverModel = new DriverModel();
        }
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                CommonResponse response = (CommonResponse) result;
                // Results that arrive after the screen is finishing or destroyed are dropped, so
                // no views are touched then.
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                // Only code 20000 counts as success. Any other code hides the panel and shows the
                // server's message.
                if (response.getCode() == 20000) {
                    List<DriverInfo> list = (List<DriverInfo>) response.getData();
                    if (list != null && list.size() > 0) {
                        // Each entry whose drivertel equals the queried number fills the panel, so
                        // with several matches the last one wins. With no match the panel keeps
                        // its previous visibility and text.
                        for (DriverInfo driverInfo : list) {
                            if (tel.equals(driverInfo.drivertel)) {
                                mDriverDetailLinearLayout.setVisibility(View.VISIBLE);
                                mDriverNameTextView.setText(driverInfo.drivername);
                                mDriverPhoneTextView.setText(driverInfo.drivertel);
                                mVehicleNumberTextView.setText(driverInfo.defaultvehiclenum);
                            }
                        }
                    } else {
                        // A null or empty list shows a not-found toast and hides any details from
                        // an earlier lookup.
                        AppUtils.showToast("未找到司机信息");
                        hideDriverDetail(DeliverGoodsStepFourActivity.this);
                    }
                } else {
                    hideDriverDetail(DeliverGoodsStepFourActivity.this);
                    AppUtils.showToast(response.getMsg());
                }
            }

            @Override
            public void onError(ApiException apiException) {
                // Request failures also hide the panel, so stale details from a previous number
                // are not left on screen.
                AppUtils.showToast(apiException.message);

                hideDriverDetail(DeliverGoodsStepFourActivity.this);
            }
        };
        driverModel.assignDriverListModel(this, map, true, bindLifecycle(), callback);
    }

    /**
     * Static so the anonymous callback can call it with the outer activity passed explicitly.
     */
    public static void hideDriverDetail(DeliverGoodsStepFourActivity activity) {
        activity.mDriverDetailLinearLayout.setVisibility(View.GONE);
    }
}
