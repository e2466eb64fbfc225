/*
 * Confirms an order's document by sending a bill number, two text inputs and a time to
 * OrderApi.confirmOrder. initViews sets the toolbar title and reads the OrderInfo parcelable from
 * the intent extras. It also prefills the time item with the current time. Tapping the time item
 * opens a time picker that is built once and then reused; its selections go to
 * DeliveryTimeSelectListener. The positive button builds the request from orderInfo and the
 * current field texts. The negative button only finishes the activity.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrario.common.widget.itemView.SettingItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;


import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;

import app.resource.EmptyViewProvider;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.RequestHelper;
import app.network.ApiManager;

import app.network2.OrderApi;
import app.order.operate.OperateRequester;
import app.order.operate.RequestCallbackTwo;
import app.ui.listener.ConfirmDocumentListener;
import app.ui.listener.DeliveryTimeSelectListener;
import app.storage.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;


public class ConfirmDocumentActivity extends BaseActivity {

    @BindView(R.id.siv_daohuo_time)
    public SettingItemView siv_daohuo_time;

    @BindView(R.id.dialog_order_share_tipTextView)
    public EditText tipTextView;

    @BindView(R.id.dialog_order_share_contextTextView)
    public EditText contentTextView;

    @BindView(R.id.layout_operate_tip_dialog_titleTextView)
    public TextView tv_title;

    /**
     * Null until the time item is first tapped; clickTime creates it then and reuses it after
     * that.
     */
    public TimePickerView timePicker;
    /**
     * Stays null when the intent has no extras or an empty bundle; clickTrue then shows a toast
     * and sends nothing.
     */
    public OrderInfo orderInfo;

    /**
     * 返回需要Fragment集合参数，
     */
    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    /**
     * 如果没有Presenter，返回null
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * 如果没有View， 返回null
     */
    @Override
    public BaseView createView() {
        return null;
    }

    /**
     * 返回布局id
     */
    @Override
    public int getLayoutId2() {
        return R.layout.activity_confirm_document;
    }

    @Override
    public void initViews() {
        if (toolbarHelper.titleView != null) {
            toolbarHelper.titleView.setText("确认单据");
        }
        // getExtras returns null when the intent carries no extras, which is why the bundle is
        // null-checked before use.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            if (!bundle.isEmpty()) {
                orderInfo = bundle.getParcelable("orderInfo");
            }
        }

        try {
            // The pattern is year-month-day then a 24-hour time with seconds. The fixed GMT+08
            // zone means the prefilled value is UTC+8 wall time on any device: a device at 00:30
            // UTC shows 08:30.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
            String rightNow = sdf.format(new Date(System.currentTimeMillis()));
            siv_daohuo_time.setContent(rightNow);

        } catch (Exception e) {
            Log.e("fei",e.toString());
        }

    }

    @OnClick(R.id.layout_operate_tip_dialog_positiveTextView)
    void clickTrue() {
        if (orderInfo != null) {
            String remarks = tipTextView.getText().toString();
            String vehicleNum = contentTextView.getText().toString();
            // This is whatever the time item shows at the moment of the click: the prefilled
            // current time, or a value set on it since.
            String receiveTime = siv_daohuo_time.getContent();
            // The texts are not trimmed, so whitespace-only input counts as non-empty and passes
            // this check.
            if (TextUtils.isEmpty(remarks) || TextUtils.isEmpty(vehicleNum)) {
                AppUtils.showToast("请输入车牌号或司机姓名");
                return;
            }
            // The map keys are sent exactly as written; remarks comes from tipTextView and
            // vehiclenum from contentTextView.
            HashMap<String, String> params = new HashMap<>();
            params.put("billno",orderInfo.billno);
            params.put("remarks",remarks);
            params.put("vehiclenum",vehicleNum);
            params.put("recelvetime",receiveTime);
            OperateRequester operateRequester = new OperateRequester();
            ConfirmDocumentListener listener = new ConfirmDocumentListener(ConfirmDocumentActivity.this);
            // The response goes to RequestCallbackTwo, which receives both the requester and the
            // listener that wraps this activity.
            new RequestHelper<>()
                    .subscribe(this, ApiManager.getInstance().retrofit.create(OrderApi.class).confirmOrder(params),
                            new RequestCallbackTwo(operateRequester, listener));
        } else {
            AppUtils.showToast("获取数据失败");
        }
    }

    @OnClick(R.id.layout_operate_tip_dialog_negativeTextView)
    void clickFalse() {
        finish();
    }

    @OnClick(R.id.siv_daohuo_time)
    public void clickTime() {
        //去除软键盘
        hideSoftInput();
        // The picker is built only once, so this options setup runs only on the first tap.
        if (timePicker==null){
            DeliveryTimeSelectListener mTimeSelectListener = new DeliveryTimeSelectListener(this);
            PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
            options.context = ConfirmDocumentActivity.this;
            options.timeSelectListener = mTimeSelectListener;
            // The confirm and cancel buttons both take the theme's colorAccent.
            options.textColorConfirm = AppUtils.getThemeColor(ConfirmDocumentActivity.this, com.xuexiang.xui.R.attr.colorAccent);
            options.textColorCancel = AppUtils.getThemeColor(ConfirmDocumentActivity.this, com.xuexiang.xui.R.attr.colorAccent);
            options.type = TimePickerType.ALL.mType;
            options.textContentTitle = "请选择司磅时间";
            timePicker = new TimePickerView(options);
        }
        timePicker.show();
    }
}
