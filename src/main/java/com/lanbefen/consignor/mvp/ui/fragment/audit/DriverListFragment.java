/*
 * Shows a paged list of drivers for one audit status and routes each row's buttons to detail
 * screens, a confirm-delete dialog, an inline change-phone panel or a dialog with the
 * Base64-decoded stored password. loadPage builds the query from auditStatus and searchKeyword and
 * hands it to the presenter's model with a GoodsCallback. The list reloads through startRefresh
 * when a keyword arrives via search, when the sticky CarrierEmptyPlaceholder event is posted, or
 * on the next onVisible after onEvent has set needsRefresh. ButterKnife fills the four view fields
 * before initData and the click handlers use them.
 */
package com.lanbefen.consignor.mvp.ui.fragment.audit;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.DriverInfo;
import com.lanbefen.consignor.mvp.ui.activity.audit.SearchActivity;
import com.lanbefen.consignor.mvp.ui.activity.audit.driver.DriverBankCardActivity;
import com.lanbefen.consignor.mvp.ui.activity.audit.driver.DriverRemarkActivity;
import com.lanbefen.consignor.mvp.ui.activity.audit.driver.FrontAuditActivity;
import com.lanbefen.consignor.mvp.ui.activity.carrier.CarrierListActivity;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import app.mvp.BaseMvpActivity;
import app.contract.SearchListener;
import app.contract.Refreshable;
import app.consignor.contract.DriverPresenter;
import app.consignor.contract.DriverView;
import app.consignor.presenter.DriverPresenterImpl;
import app.consignor.presenter.GoodsCallback;
import app.ui.carrier.stub.CarrierEmptyPlaceholder;
import app.consignor.adapter.DriverListAdapter;
import app.vehicle.audit.ChangePhoneListener;
import app.vehicle.audit.CopyTextCallback;
import app.vehicle.audit.DeleteDriverCallback;
import app.goods.form.EventType;
import app.resource.ListHelper;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.region.EventMessage;
import app.resource.util.SearchKeyValidator;
import app.encoding.text.codec.Base64Encoder;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import app.listeners.ItemAdapter;

import app.storage.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DriverListFragment extends BaseMvpActivity<DriverView, DriverPresenter> implements DriverView, SearchListener {
    /**
     * Sent as "isaudit" on every page request; stays "-1" unless the creation arguments carry a
     * "status" string.
     */
    public String auditStatus = "-1";
    public String searchKeyword;
    /**
     * isFirstLoad and needsRefresh are read together in onVisible to decide whether a visible call
     * triggers a reload.
     */
    public boolean isFirstLoad = true;
    public boolean needsRefresh;
    /**
     * Used only by resetList; when it is null, resetList just clears the keyword.
     */
    public Refreshable refreshHelper;

    @BindView(R.id.layout_audit_bottom_saveButton)
    public Button layout_audit_bottom_saveButton;
    @BindView(R.id.clet_old_phone_num)
    public ClearEditText clet_old_phone_num;
    @BindView(R.id.clet_new_phone_num)
    public ClearEditText clet_new_phone_num;
    @BindView(R.id.rl_change_phone_layout)
    public RelativeLayout rl_change_phone_layout;

    /**
     * Stores the status in the arguments bundle so initData can read it back into auditStatus.
     */
    public static DriverListFragment newInstance(String status) {
        DriverListFragment fragment = new DriverListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ItemAdapter createAdapter() {
        return new DriverListAdapter(getContext());
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // A missing or empty bundle keeps the default "-1"; a bundle without the key also yields
        // "-1" through the getString default.
        if (null != bundle && !bundle.isEmpty()) {
            String statusStr = bundle.getString("status", "-1");
            auditStatus = statusStr;
        }

        // Tapping the change-phone panel itself hides it again; changePhone is what shows it.
        rl_change_phone_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_change_phone_layout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void setItemChildClickListener() {
        // Each case takes the row at position from the adapter's data list; every getXxxAdapter
        // helper returns the same adapter, so the cases differ only in what they do with the row.
        adapter.onItemChildClickListener = new ItemAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                int vId = view.getId();
                switch (vId) {
                    case R.id.item_driver_list_operateButton:   //运营
                        DriverInfo driver = (DriverInfo) ((ArrayList) getOperateAdapter(DriverListFragment.this).getData()).get(position);
                        if (driver != null) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("driverInfo", driver);
                            openActivity(DriverBankCardActivity.class, bundle);
                        }
                        break;
                    case R.id.item_driver_list_carrierButton:   //承运
                        DriverInfo carrierDriver = (DriverInfo) ((ArrayList) getCarrierAdapter(DriverListFragment.this).getData()).get(position);
                        if (carrierDriver != null) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("driverInfo", carrierDriver);
                            openActivity(CarrierListActivity.class, bundle);
                        }
                        break;
                    case R.id.item_driver_list_remarkButton:   //备注
                        DriverInfo remarkDriver = (DriverInfo) ((ArrayList) getRemarkAdapter(DriverListFragment.this).getData()).get(position);
                        if (remarkDriver != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", remarkDriver.id);
                            // The remark and edit screens get the driver id plus operate 4; the
                            // audit case below opens FrontAuditActivity with 5 instead, so the
                            // same screen is reached with two different values.
                            bundle.putInt("operate", 4);
                            openActivity(DriverRemarkActivity.class, bundle);
                        }
                        break;
                    case R.id.item_driver_list_editButton:   //编辑
                        DriverInfo editDriver = (DriverInfo) ((ArrayList) getEditAdapter(DriverListFragment.this).getData()).get(position);
                        if (editDriver != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", editDriver.id);
                            bundle.putInt("operate", 4);
                            openActivity(FrontAuditActivity.class, bundle);
                        }
                        break;
                    case R.id.item_driver_list_viewPasswordButton:  //查看密码
                        DriverInfo passwordDriver = (DriverInfo) ((ArrayList) getPasswordAdapter(DriverListFragment.this).getData()).get(position);
                        if (passwordDriver != null) {
                            DriverListFragment.this.viewPasswordByDriverInfo(passwordDriver);
                        }
                        break;
                    case R.id.item_driver_list_auditButton:     //审核
                        DriverInfo auditDriver = (DriverInfo) ((ArrayList) getAuditAdapter(DriverListFragment.this).getData()).get(position);
                        if (auditDriver != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", auditDriver.id);
                            bundle.putInt("operate", 5);
                            openActivity(FrontAuditActivity.class, bundle);
                        }
                        break;
                    case R.id.item_driver_list_changPhone:     //换手机号
                        DriverInfo driverInfo = (DriverInfo) ((ArrayList) getChangePhoneAdapter(DriverListFragment.this).getData()).get(position);
                        if (driverInfo != null) {
                            DriverListFragment.this.changePhone(driverInfo);
                        }
                        break;
                    case R.id.item_driver_list_delete:     //删除司机
                        DriverInfo deletedDriver = (DriverInfo) ((ArrayList) getDeleteAdapter(DriverListFragment.this).getData()).get(position);
                        if (deletedDriver != null) {
                            DriverListFragment.this.deleteDriver(deletedDriver);
                        }
                        break;
                }
            }
        };
    }

    /**
     * Deletion happens only if the user taps the positive button; DeleteDriverCallback receives
     * the driver number, not the whole record.
     */
    private void deleteDriver(DriverInfo driver) {
        String driverNo = driver.driverno;
        new MaterialDialog.Builder(this.getContext()).content("确定删除司机？").negativeText("取消").positiveText("确定")
                .onPositive(new DeleteDriverCallback(this, driverNo)).show();
    }

    private void changePhone(DriverInfo driverInfo) {
        String phoneNum = driverInfo.drivertel;
        // The save listener is replaced on every call so it always holds the phone number of the
        // row last tapped; both inputs are cleared before the panel is shown.
        layout_audit_bottom_saveButton.setOnClickListener(new ChangePhoneListener(this, phoneNum));
        clet_old_phone_num.setText("");
        clet_new_phone_num.setText("");
        rl_change_phone_layout.setVisibility(View.VISIBLE);
    }

    private void viewPasswordByDriverInfo(DriverInfo driverInfo) {
        // An empty or null password ends here with a toast and no dialog.
        if (TextUtils.isEmpty(driverInfo.driverpassword)) {
            AppUtils.showToast("未找到密码");
            return;
        }
        String password = driverInfo.driverpassword;
        String charsetName = Base64Encoder.charset.name();
        String decodePassword = null;
        // Base64-decode the stored password: characters outside the alphabet are skipped, '=' ends the input
        decode:
        {
            byte[] bytes;
            try {
                bytes = password.getBytes(charsetName);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                break decode;
            }
            int length = bytes.length;
            // Initial capacity is about two thirds of the input length, e.g. 12 input bytes give
            // 8; the stream grows if more is written.
            ByteArrayOutputStream stream = new ByteArrayOutputStream((int) (length * 0.67));
            int index = 0;
            while (index < length) {
                byte first = -1;
                while (index < length) {
                    // Input bytes whose table entry is -1 are skipped, so line breaks or other
                    // stray characters between groups do not stop decoding.
                    first = Base64Encoder.decodeTable[bytes[index++]];
                    if (first != -1) {
                        break;
                    }
                }
                // Running out of input before a first value ends the whole loop; this is the
                // normal exit after the last full group.
                if (first == -1) {
                    break;
                }
                byte second = -1;
                while (index < length) {
                    second = Base64Encoder.decodeTable[bytes[index++]];
                    if (second != -1) {
                        break;
                    }
                }
                if (second == -1) {
                    break;
                }
                // The first output byte is the 6 bits of first plus the top 2 of second, e.g.
                // first 16 and second 20 give 16<<2 | (20&0x30)>>>4 = 64 | 1 = 65.
                stream.write(first << 2 | (second & 0x30) >>> 4);
                byte third = -1;
                while (index < length) {
                    byte value = bytes[index++];
                    // Padding ends the group before the table is consulted, so one or two trailing
                    // '=' leave only the bytes already written.
                    if (value == '=') {
                        third = -1;
                        break;
                    }
                    third = Base64Encoder.decodeTable[value];
                    if (third != -1) {
                        break;
                    }
                }
                if (third == -1) {
                    break;
                }
                // The second byte joins the low 4 bits of second with the top 4 bits of third.
                stream.write((second & 0xf) << 4 | (third & 0x3c) >>> 2);
                byte fourth = -1;
                while (index < length) {
                    byte value = bytes[index++];
                    if (value == '=') {
                        fourth = -1;
                        break;
                    }
                    fourth = Base64Encoder.decodeTable[value];
                    if (fourth != -1) {
                        break;
                    }
                }
                if (fourth == -1) {
                    break;
                }
                // The third byte joins the low 2 bits of third with all 6 bits of fourth; a
                // complete group of four values yields three bytes.
                stream.write((third & 3) << 6 | fourth);
            }
            try {
                // The collected bytes are turned back into text with the same charset that was
                // used to read the input.
                decodePassword = stream.toString(charsetName);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // The dialog shows the decoded text, and the copy button passes that same text to
        // CopyTextCallback.
        new MaterialDialog.Builder(this.getContext()).content(decodePassword).negativeText("好的").positiveText("复制")
                .onPositive(new CopyTextCallback(this, decodePassword)).show();
    }


    /**
     * Clears the keyword before refreshing so the reload requests the unfiltered list for the
     * current status.
     */
    public void resetList() {
        searchKeyword = "";
        Refreshable refreshable = this.refreshHelper;
        if (refreshable != null) {
            refreshable.refresh();
        }
    }

    /**
     * These eight static accessors each return the one shared adapter field; the item-click cases
     * call them instead of reading the field directly.
     */
    public static ItemAdapter getRemarkAdapter(DriverListFragment driverListFragment) {
        return driverListFragment.adapter;
    }

    public static ItemAdapter getPasswordAdapter(DriverListFragment driverListFragment) {
        return driverListFragment.adapter;
    }

    public static ItemAdapter getDeleteAdapter(DriverListFragment driverListFragment) {
        return driverListFragment.adapter;
    }

    public static ItemAdapter getOperateAdapter(DriverListFragment driverListFragment) {
        return driverListFragment.adapter;
    }

    public static ItemAdapter getCarrierAdapter(DriverListFragment driverListFragment) {
        return driverListFragment.adapter;
    }

    public static ItemAdapter getEditAdapter(DriverListFragment driverListFragment) {
        return driverListFragment.adapter;
    }

    public static ItemAdapter getAuditAdapter(DriverListFragment driverListFragment) {
        return driverListFragment.adapter;
    }

    public static ItemAdapter getChangePhoneAdapter(DriverListFragment driverListFragment) {
        return driverListFragment.adapter;
    }

    /**
     * Delivered on the main thread; being sticky, an event posted before this class registered is
     * still received once it does, and it then forces an unfiltered reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void shuXinList(CarrierEmptyPlaceholder shuXinListEvent) {
        Log.e("jun", "收到刷新3");
        searchKeyword = "";
        startRefresh(true);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        Log.e("jun", "执行刷新1");
        // Registering as the host's search listener is what routes keywords into search().
        if (getActivity() instanceof SearchActivity) {
            ((SearchActivity) getActivity()).searchListener = this;
        }

        // A refresh requested through onEvent runs only on a later visible call, and the flag is
        // cleared once it has been served.
        if (needsRefresh && !isFirstLoad) {
            startRefresh(true);
            needsRefresh = false;
        }

        // On the first visible call any pending request is discarded without reloading.
        if (isFirstLoad) {
            isFirstLoad = false;
            needsRefresh = false;
        }
    }

    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        // Only the driver-list refresh event matters here; it marks the list stale instead of
        // reloading at once, so the reload waits for onVisible.
        if (EventType.fromOrdinal(event.code).ordinal() == EventType.EVENT_REFRESH_DRIVER_LIST.ordinal()) {
            needsRefresh = true;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_driver_list;
    }

    @Override
    public DriverPresenter createPresenter() {
        return new DriverPresenterImpl(this.getContext());
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void search(String message) {
        searchKeyword = message;
        startRefresh(true);
    }

    @Override
    public void loadPage(int page, boolean isRefresh) {
        // Each request asks for 10 rows of the given page, newest first by create_time, for the
        // current audit status.
        HashMap map = ListHelper.mapOf("limit", "10", "order", "desc");
        map.put("page", String.valueOf(page));
        map.put("sort", "create_time");
        map.put("isaudit", auditStatus);
        if (!TextUtils.isEmpty(searchKeyword)) {
            // A keyword that SearchKeyValidator accepts as a phone number filters by drivertel,
            // and any other text filters by drivername; an empty keyword adds neither filter.
            if (SearchKeyValidator.isPhoneNumber(searchKeyword)) {
                map.put("drivertel", searchKeyword);
            } else {
                map.put("drivername", searchKeyword);
            }
        }
        // The cast assumes createPresenter supplied a DriverPresenterImpl; the request is tied to
        // the view's lifecycle and its result goes back to that presenter through GoodsCallback.
        DriverPresenterImpl driverPresenter = (DriverPresenterImpl) presenter;
        driverPresenter.driverModel.driverListModel(driverPresenter.context, map, isRefresh,
                driverPresenter.view.bindLifecycle(), new GoodsCallback(driverPresenter));
    }
}
