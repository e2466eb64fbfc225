/*
 * Shows a find-car order received from a JSON extra and offers four actions: add a remark, reject,
 * send it to audit, and mark it finished. initViews parses the extra into examineInfo, copies it
 * once into goodsInfo, fills two text views and wires the buttons. The remark and reject buttons
 * open input dialogs whose listeners take over, while finish and audit post only the order id to
 * different endpoints. submitConfirm builds the review body from the GoodsInfo it is given.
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
import app.ui.listener.FindCarAuditCallback;
import app.ui.listener.FindCarCallback;
import app.ui.listener.FindCarInputWatcher;
import app.ui.listener.FindCarInputWatcherAlt;
import app.ui.listener.FindCarReasonConfirmListener;
import app.ui.listener.FindCarRemarkConfirmListener;
import app.ui.listener.FindCarTuiSongCallback;

/**
 * 推送来的找车单（extra "toexamine" 为 ToExamineInfo 的 JSON，同 FindCarOnlyLookActivity）：可添加备注
 * （FindCarRemarkConfirmListener）、驳回（FindCarReasonConfirmListener → submitConfirm）、去审核
 * （FindCarAuditCallback 打开 CarSearchAuditActivity）或完成找车（FindCarCallback）。
 */
public class FindCarTuiSongActivity extends BaseActivity {

    /**
     * Never null after initViews; an absent bundle or extra yields an empty ToExamineInfo.
     */
    public ToExamineInfo examineInfo;
    /**
     * A snapshot made once in initViews. Later changes to examineInfo do not reach it, and the
     * reject listener gets this same object.
     */
    public GoodsInfo goodsInfo;
    public GoodsModel boHuiModel;

    public TextView tvInfoText;
    public TextView tvQitaText;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_find_car_tui_song;
    }

    @Override
    public String getSubtitle() {
        return "找车详情";
    }

    @Override
    public void initViews() {
        boHuiModel = new GoodsModel();
        Bundle bundle = getIntent().getExtras();
        String json = bundle != null ? bundle.getString("toexamine") : null;
        examineInfo = json != null ? new Gson().fromJson(json, ToExamineInfo.class) : null;
        if (examineInfo == null) {
            examineInfo = new ToExamineInfo();
        }
        // JSON round trip: fields with matching JSON names carry over, and the others stay at
        // their defaults.
        goodsInfo = new Gson().fromJson(new Gson().toJson(examineInfo), GoodsInfo.class);
        tvInfoText = findViewById(R.id.activity_find_car_tui_song_infoTextView);
        tvQitaText = findViewById(R.id.activity_find_car_tui_song_remarkTextView);
        // Also runs on the fallback object, whose fields are then all unset.
        tvInfoText.setText(describe(examineInfo));
        tvQitaText.setText(AppUtils.safeText(examineInfo.verifymessage));

        // The remark dialog is built fresh on each tap and is not kept.
        findViewById(R.id.activity_find_car_tui_song_remarkButton).setOnClickListener(v -> {
            InputDialog.Builder builder = new InputDialog.Builder(this);
            builder.title = "添加备注";
            builder.hint = "请输入备注";
            builder.textListener = new FindCarInputWatcher(this);
            builder.confirmListener = new FindCarRemarkConfirmListener(this);
            builder.create().show();
        });
        findViewById(R.id.activity_find_car_tui_song_rejectButton).setOnClickListener(v -> {
            InputDialog.Builder builder = new InputDialog.Builder(this);
            builder.title = "驳回";
            builder.hint = "请输入驳回原因";
            builder.textListener = new FindCarInputWatcherAlt(this);
            // Each tap builds a new dialog; its confirm listener receives the goodsInfo snapshot.
            builder.confirmListener = new FindCarReasonConfirmListener(this, goodsInfo);
            builder.create().show();
        });
        findViewById(R.id.activity_find_car_tui_song_finishButton).setOnClickListener(v -> {
            HashMap<String, String> params = new HashMap<>();
            // Only the id is sent to updateIsTrue; FindCarCallback handles the reply.
            params.put("id", AppUtils.safeText(examineInfo.id));
            new RequestHelper<>().subscribe(this,
                    ApiManager.getInstance().retrofit.create(OrderApi.class).updateIsTrue(params),
                    new FindCarCallback(this));
        });
        findViewById(R.id.activity_find_car_tui_song_auditButton).setOnClickListener(v -> {
            // Same body as finish, but posted to updateIsOut with FindCarAuditCallback, so the two
            // buttons differ only in endpoint and callback.
            HashMap<String, String> params = new HashMap<>();
            params.put("id", AppUtils.safeText(examineInfo.id));
            new RequestHelper<>().subscribe(this,
                    ApiManager.getInstance().retrofit.create(OrderApi.class).updateIsOut(params),
                    new FindCarAuditCallback(this));
        });
    }

    static String describe(ToExamineInfo info) {
        // Same nine-line layout as FindCarOnlyLookActivity.describe. Address parts join without
        // separators, so for example "浙江省" and "杭州市" give "浙江省杭州市".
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
     * 驳回找车单：以状态 "1" 发出（备注用 "0"，见 FindCarRemarkConfirmListener），成功后刷新列表并关闭。
     */
    public static void submitConfirm(FindCarTuiSongActivity activity, GoodsInfo goods) {
        // The id and the remark both come from the given GoodsInfo, the remark being its
        // verifymessage; no dialog text is read here.
        BoHuiBodyBean bean = new BoHuiBodyBean(goods.id, goods.verifymessage, "1");
        // The request is bound to the activity through bindLifecycle() and reports to
        // FindCarTuiSongCallback.
        activity.boHuiModel.boHuiZhaoChe(activity, bean, true, activity.bindLifecycle(),
                new FindCarTuiSongCallback(activity));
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
