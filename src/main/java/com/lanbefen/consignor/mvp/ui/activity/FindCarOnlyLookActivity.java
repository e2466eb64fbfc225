/*
 * Shows one find-car order read from a JSON extra and lets the user add a remark, reject the order
 * or mark it finished. initViews parses the extra into carInfo, fills two text views and wires
 * three buttons. The remark and reject buttons each build an input dialog with listener objects,
 * and the finish button posts the order id. Rejection goes through rejectGoods, which reads the
 * text from rejectDialog, so that dialog must exist before the call.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.GoodsModel;
import com.lanbefen.consignor.mvp.model.enty.BoHuiBodyBean;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.lanbefen.consignor.mvp.model.enty.ToExamineInfo;

import java.util.HashMap;

import app.network.ApiManager;
import app.network2.OrderApi;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.resource.RequestHelper;
import app.storage.AppUtils;
import app.ui.dialog.input.InputDialog;
import app.ui.listener.FindCarDialogListener;
import app.ui.listener.FindCarFinishCallback;
import app.ui.listener.FindCarOnlyLookCallback;
import app.ui.listener.FindCarRemarkListener;
import app.ui.listener.RejectReasonDialogListener;
import app.ui.listener.RejectReasonInputListener;

/**
 * 找车单查看（FindCarListFragment / HomeItemClickListener 打开，extra "toexamine" 为 ToExamineInfo 的 JSON）：
 * 显示找车单，可添加备注（FindCarRemarkListener）、驳回（RejectReasonDialogListener → rejectGoods）或完成找车。
 */
public class FindCarOnlyLookActivity extends BaseActivity {

    /**
     * Never null after initViews: a missing bundle or extra gives an empty ToExamineInfo.
     */
    public ToExamineInfo carInfo;
    public GoodsModel carService;

    public TextView tvInfoText;
    public TextView tvQitaText;
    /**
     * Set only when the reject button is tapped; rejectGoods reads the typed reason from it.
     */
    public InputDialog rejectDialog;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_find_car_only_look;
    }

    @Override
    public String getSubtitle() {
        return "找车详情";
    }

    @Override
    public void initViews() {
        carService = new GoodsModel();
        Bundle bundle = getIntent().getExtras();
        // A missing bundle and a missing key both lead to null here, and both fall back to an
        // empty object below.
        String json = bundle != null ? bundle.getString("toexamine") : null;
        carInfo = json != null ? new Gson().fromJson(json, ToExamineInfo.class) : null;
        if (carInfo == null) {
            carInfo = new ToExamineInfo();
        }
        tvInfoText = findViewById(R.id.activity_find_car_only_look_infoTextView);
        tvQitaText = findViewById(R.id.activity_find_car_only_look_remarkTextView);
        // describe and the remark text also run on the fallback object, whose fields are then all
        // unset.
        tvInfoText.setText(describe(carInfo));
        tvQitaText.setText(AppUtils.safeText(carInfo.verifymessage));

        // A new dialog is built on each tap and, unlike the reject dialog, is not kept in a field.
        findViewById(R.id.activity_find_car_only_look_remarkButton).setOnClickListener(v -> {
            InputDialog.Builder builder = new InputDialog.Builder(this);
            builder.title = "添加备注";
            builder.hint = "请输入备注";
            builder.textListener = new FindCarDialogListener(this);
            builder.confirmListener = new FindCarRemarkListener(this);
            builder.create().show();
        });
        findViewById(R.id.activity_find_car_only_look_rejectButton).setOnClickListener(v -> {
            // Copies carInfo into a GoodsInfo by a JSON round trip. Fields whose JSON names match
            // carry over and the rest keep their defaults, and the copy reflects carInfo at tap
            // time.
            GoodsInfo goods = new Gson().fromJson(new Gson().toJson(carInfo), GoodsInfo.class);
            InputDialog.Builder builder = new InputDialog.Builder(this);
            builder.title = "驳回";
            builder.hint = "请输入驳回原因";
            builder.textListener = new RejectReasonInputListener(this);
            builder.confirmListener = new RejectReasonDialogListener(this, goods);
            // Stored before show so that rejectGoods can later read the typed reason from it.
            rejectDialog = builder.create();
            rejectDialog.show();
        });
        findViewById(R.id.activity_find_car_only_look_finishButton).setOnClickListener(v -> {
            // Only the order id is sent; FindCarFinishCallback handles the reply.
            HashMap<String, String> params = new HashMap<>();
            params.put("id", AppUtils.safeText(carInfo.id));
            new RequestHelper<>().subscribe(this,
                    ApiManager.getInstance().retrofit.create(OrderApi.class).updateIsTrue(params),
                    new FindCarFinishCallback(this));
        });
    }

    static String describe(ToExamineInfo info) {
        // Builds nine lines. The address parts are joined with no separator, so for example "江苏省"
        // and "苏州市" give "江苏省苏州市".
        return "单号：" + AppUtils.safeText(info.code)
                + "\n货物：" + AppUtils.safeText(info.inventoryname)
                + "\n数量（吨）：" + AppUtils.safeText(info.quantity)
                + "\n剩余（吨）：" + AppUtils.safeText(info.leftquantity)
                + "\n发货地：" + AppUtils.safeText(info.deliverprovince) + AppUtils.safeText(info.delivercity)
                + AppUtils.safeText(info.delivercounty) + AppUtils.safeText(info.deliverdetails)
                + "\n目的地：" + AppUtils.safeText(info.destinationprovince) + AppUtils.safeText(info.destinationcity)
                + AppUtils.safeText(info.destinationcounty) + AppUtils.safeText(info.destinationdetails)
                + "\n收货人：" + AppUtils.safeText(info.destinationusername) + " " + AppUtils.safeText(info.destinationtel)
                + "\n调度：" + AppUtils.safeText(info.dispatcherusername)
                + "\n备注：" + AppUtils.safeText(info.remarks);
    }

    /**
     * 驳回找车单：以状态 "4" 发出驳回对话框里输入的原因（与 FindCarListFragment.requestBoHui 相同；备注用 "0"，见 FindCarRemarkListener），成功后刷新列表并关闭。
     */
    public static void rejectGoods(FindCarOnlyLookActivity activity, GoodsInfo goods) {
        // The id comes from the GoodsInfo copy and the remark from the dialog's input. Calling
        // this before the reject dialog exists throws a NullPointerException.
        BoHuiBodyBean bean = new BoHuiBodyBean(goods.id, activity.rejectDialog.getInputText(), "4");
        // The request is bound to the activity through bindLifecycle() and reports to
        // FindCarOnlyLookCallback.
        activity.carService.boHuiZhaoChe(activity, bean, true, activity.bindLifecycle(),
                new FindCarOnlyLookCallback(activity));
    }

    /**
     * No fragment, presenter or view is supplied.
     */
    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
