/*
 * Connects a layout to MineFragment. The constructor looks up each required view in the inflated
 * source and stores sixteen of them in the fragment's fields. It attaches debounced click handlers
 * to seventeen views: most open another activity through target.openActivity, some passing a
 * Bundle of extras, and two show a MaterialDialog whose callback receives the fragment. Every
 * clickable view is also kept in a field of this binder so that unbind can detach its listener
 * later. The constructor needs the layout already inflated, and unbind may run only once; after
 * it, the fragment's bound fields are null.
 */
package com.lanbefen.consignor.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrario.common.widget.itemView.SettingItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.ConsignorInfo;
import com.lanbefen.consignor.mvp.ui.activity.AboutActivity;
import com.lanbefen.consignor.mvp.ui.activity.AccountDetailActivity;
import com.lanbefen.consignor.mvp.ui.activity.BaoJiaWebActivity;
import com.lanbefen.consignor.mvp.ui.activity.ChangePasswordActivity;
import com.lanbefen.consignor.mvp.ui.activity.ConsignorListActivity;
import com.lanbefen.consignor.mvp.ui.activity.FeedBackActivity;
import com.lanbefen.consignor.mvp.ui.activity.LegalNoticeActivity;
import com.lanbefen.consignor.mvp.ui.activity.MyTwoCodeActivity;
import com.lanbefen.consignor.mvp.ui.activity.OnlyLookQuotListTwoActivity;
import com.lanbefen.consignor.mvp.ui.activity.QuotationListActivity;
import com.lanbefen.consignor.mvp.ui.activity.SettingActivity;
import com.lanbefen.consignor.mvp.ui.activity.audit.driver.DriverListActivity;
import com.lanbefen.consignor.mvp.ui.activity.audit.vehicle.VehicleListActivity;
import com.lanbefen.consignor.mvp.ui.activity.auth.ConsignorAuthActivity;
import com.lanbefen.consignor.mvp.ui.activity.carrier.CarrierListActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.order.ui.LogoutListener;
import app.order.ui.ServerSwitchListener;

import java.util.ArrayList;

/**
 * Implements Butter Knife's Unbinder, holding one fragment in target from construction until
 * unbind.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets it to null and uses that null to detect a
     * second call.
     */
    public MineFragment target;

    /**
     * Views that received click listeners, kept only so unbind can clear those listeners. Six of
     * them have no field on the fragment at all.
     */
    public View switchAccountView;
    public View switchUrlView;
    public View driverView;
    public View driverCarView;
    public View carrierView;
    public View dataPerfectionView;
    public View changePassView;
    public View saoView;
    public View baoJiaView;
    public View baoJiaLieBiaoView;
    public View baoJiaLookView;
    public View feedBackView;
    public View legalNoticeView;
    public View accountDetailView;
    public View aboutView;
    public View logoutView;
    public View settingView;

    /**
     * source is searched for every id below. A missing id makes Utils.findRequiredView throw
     * IllegalStateException, with the description string naming the field or method, so every id
     * must exist in the layout. Bindings run in order, so a failure part way through leaves the
     * earlier fragment fields already set.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // These four views are display-only, so findRequiredViewAsType does the lookup and the
        // cast in one call and no listener field is kept.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_mine_swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.fragment_mine_nameTextView, "field 'mNameTextView'", TextView.class);
        target.mHeadImageView = Utils.findRequiredViewAsType(source, R.id.fragment_mine_headRadiusImageView, "field 'mHeadImageView'", RadiusImageView.class);
        target.mBalanceTextView = Utils.findRequiredViewAsType(source, R.id.fragment_mine_balanceTextView, "field 'mBalanceTextView'", TextView.class);
        // One findRequiredView lookup serves both the field and the click handler. castView then
        // throws IllegalStateException if the view is not a TextView, and the raw view is stored
        // in this binder for unbind.
        view = Utils.findRequiredView(source, R.id.fragment_mine_switchAccountTextView, "field 'mSwitchAccountTextView' and method 'switchAccount'");
        target.mSwitchAccountTextView = Utils.castView(view, R.id.fragment_mine_switchAccountTextView, "field 'mSwitchAccountTextView'", TextView.class);
        switchAccountView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before its posted re-enable
        // runs, so a quick double tap does not open the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The list is read from the fragment at click time, not at binding time, so it
                // reflects whatever the fragment holds when tapped.
                MineFragment fragment = target;
                ArrayList<ConsignorInfo> consignorList = fragment.consignorList;
                // With a null or empty list the click does nothing: no activity opens and no
                // message is shown.
                if (consignorList != null && consignorList.size() > 0) {
                    Bundle bundle = new Bundle();
                    // Passed as a parcelable list under the key consignorList; any reader must use
                    // the same key.
                    bundle.putParcelableArrayList("consignorList", fragment.consignorList);
                    fragment.openActivity(ConsignorListActivity.class, bundle);
                }
            }
        });
        // The dialog items are the entries of R.array.array_base_url, and the chosen index goes to
        // a ServerSwitchListener built with the fragment.
        view = Utils.findRequiredView(source, R.id.fragment_mine_switchUrlSettingItemView, "field 'mSwitchUrlSettingItemView' and method 'switchUrl'");
        target.mSwitchUrlSettingItemView = Utils.castView(view, R.id.fragment_mine_switchUrlSettingItemView, "field 'mSwitchUrlSettingItemView'", SettingItemView.class);
        switchUrlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // 单选列表切换服务地址，初始不选中
                new MaterialDialog.Builder(target.getContext())
                        .title("\u5207\u6362\u5730\u5740")
                        .items(java.util.Arrays.asList(target.getResources().getTextArray(R.array.array_base_url)))
                        .itemsCallbackSingleChoice(-1, new ServerSwitchListener(target))
                        .show();
            }
        });
        // The next four items (driver, vehicle, carrier, consignor auth) follow one pattern: bind
        // the SettingItemView field, keep the view for unbind, then open one activity with no
        // extras.
        view = Utils.findRequiredView(source, R.id.fragment_mine_driverSettingItemView, "field 'mDriverSettingItemView' and method 'driverManage'");
        target.mDriverSettingItemView = Utils.castView(view, R.id.fragment_mine_driverSettingItemView, "field 'mDriverSettingItemView'", SettingItemView.class);
        driverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openActivity(DriverListActivity.class);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_mine_driverCarSettingItemView, "field 'mDriverCarSettingItemView' and method 'vehicleManage'");
        target.mDriverCarSettingItemView = Utils.castView(view, R.id.fragment_mine_driverCarSettingItemView, "field 'mDriverCarSettingItemView'", SettingItemView.class);
        driverCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openActivity(VehicleListActivity.class);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_mine_carrierSettingItemView, "field 'mCarrierSettingItemView' and method 'carrierManage'");
        target.mCarrierSettingItemView = Utils.castView(view, R.id.fragment_mine_carrierSettingItemView, "field 'mCarrierSettingItemView'", SettingItemView.class);
        carrierView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openActivity(CarrierListActivity.class);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_mine_dataPerfectionSettingItemView, "field 'mDataPerfectionSettingItemView' and method 'consignorAuth'");
        target.mDataPerfectionSettingItemView = Utils.castView(view, R.id.fragment_mine_dataPerfectionSettingItemView, "field 'mDataPerfectionSettingItemView'", SettingItemView.class);
        dataPerfectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openActivity(ConsignorAuthActivity.class);
            }
        });
        // Uses the id tv_change_pass rather than the fragment_mine_ prefix; it opens
        // ChangePasswordActivity without extras.
        view = Utils.findRequiredView(source, R.id.tv_change_pass, "field 'tv_change_pass' and method 'changePass'");
        target.tv_change_pass = Utils.castView(view, R.id.tv_change_pass, "field 'tv_change_pass'", TextView.class);
        changePassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openActivity(ChangePasswordActivity.class);
            }
        });
        // Bound for display only. It gets no click handler and so has no entry among this binder's
        // listener fields.
        target.fragment_mine_company = Utils.findRequiredViewAsType(source, R.id.fragment_mine_company, "field 'fragment_mine_company'", TextView.class);
        // Opens MyTwoCodeActivity with no extras.
        view = Utils.findRequiredView(source, R.id.fragment_mine_saoItemView, "field 'fragment_mine_saoItemView' and method 'twoCode'");
        target.fragment_mine_saoItemView = Utils.castView(view, R.id.fragment_mine_saoItemView, "field 'fragment_mine_saoItemView'", SettingItemView.class);
        saoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openActivity(MyTwoCodeActivity.class);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_mine_baojia, "field 'fragment_mine_baojia' and method 'baoJia'");
        target.fragment_mine_baojia = Utils.castView(view, R.id.fragment_mine_baojia, "field 'fragment_mine_baojia'", SettingItemView.class);
        baoJiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Bundle bundle = new Bundle();
                // Both quotation items put an int under lookType, but they differ in value and
                // target: 1 goes to QuotationListActivity here, and 2 goes to
                // OnlyLookQuotListTwoActivity below.
                bundle.putInt("lookType", 1);
                target.openActivity(QuotationListActivity.class, bundle);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_baojia_liebiao, "field 'fragment_baojia_liebiao' and method 'baoJiaLookLieBiao'");
        target.fragment_baojia_liebiao = Utils.castView(view, R.id.fragment_baojia_liebiao, "field 'fragment_baojia_liebiao'", SettingItemView.class);
        baoJiaLieBiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Bundle bundle = new Bundle();
                // Same lookType key as the item above, with value 2.
                bundle.putInt("lookType", 2);
                target.openActivity(OnlyLookQuotListTwoActivity.class, bundle);
            }
        });
        // Opens BaoJiaWebActivity with no extras, unlike the two lookType items above it.
        view = Utils.findRequiredView(source, R.id.fragment_mine_baojia_look, "field 'fragment_mine_baojia_look' and method 'baoJiaLook'");
        target.fragment_mine_baojia_look = Utils.castView(view, R.id.fragment_mine_baojia_look, "field 'fragment_mine_baojia_look'", SettingItemView.class);
        baoJiaLookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openActivity(BaoJiaWebActivity.class);
            }
        });
        // From here on, views are bound only for their click. The fragment has no field for them,
        // so the description names just the method, and only this binder's fields keep a reference
        // for unbind.
        view = Utils.findRequiredView(source, R.id.fragment_mine_feedBackSettingItemView, "method 'feedBack'");
        feedBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openActivity(FeedBackActivity.class);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_mine_legalNoticeSettingItemView, "method 'legalNotice'");
        legalNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openActivity(LegalNoticeActivity.class);
            }
        });
        // Opens AccountDetailActivity without extras.
        view = Utils.findRequiredView(source, R.id.fragment_mine_accountDetailTextView, "method 'accountDetail'");
        accountDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openActivity(AccountDetailActivity.class);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_mine_aboutSettingItemView, "method 'about'");
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openActivity(AboutActivity.class);
            }
        });
        // Logout is not performed directly on click; it is deferred to the dialog.
        view = Utils.findRequiredView(source, R.id.fragment_mine_logoutTextView, "method 'logout'");
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Only the dialog's positive button triggers LogoutListener, which is built with
                // the fragment. No callback is attached to the negative button.
                new MaterialDialog.Builder(target.getContext())
                        .content("\u786e\u5b9a\u8981\u9000\u51fa\u5417\uff1f")
                        .positiveText("\u786e\u5b9a")
                        .negativeText("\u53d6\u6d88")
                        .onPositive(new LogoutListener(target))
                        .show();
            }
        });
        // The last binding; it opens SettingActivity without extras.
        view = Utils.findRequiredView(source, R.id.fragment_mine_settingImageView, "method 'setting'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openActivity(SettingActivity.class);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local variable so the fragment stays reachable for the resets below once the
        // field is cleared.
        MineFragment target = this.target;
        // A second call finds target null and throws, so unbind must be called exactly once per
        // binder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the resets so this binder no longer references the fragment.
        this.target = null;

        // Nulls every field the constructor set on the fragment, so the fragment does not keep
        // views of a destroyed layout; code reading these fields after unbind sees null.
        target.mSwipeRefreshLayout = null;
        target.mNameTextView = null;
        target.mHeadImageView = null;
        target.mBalanceTextView = null;
        target.mSwitchAccountTextView = null;
        target.mSwitchUrlSettingItemView = null;
        target.mDriverSettingItemView = null;
        target.mDriverCarSettingItemView = null;
        target.mCarrierSettingItemView = null;
        target.mDataPerfectionSettingItemView = null;
        target.tv_change_pass = null;
        target.fragment_mine_company = null;
        target.fragment_mine_saoItemView = null;
        target.fragment_mine_baojia = null;
        target.fragment_baojia_liebiao = null;
        target.fragment_mine_baojia_look = null;

        // Listeners are removed because each anonymous listener captured the fragment through the
        // constructor's target parameter, so clearing this.target alone would not release it while
        // the views live. Each listener field is non-null here, because the constructor either set
        // it or threw.
        switchAccountView.setOnClickListener(null);
        switchAccountView = null;
        switchUrlView.setOnClickListener(null);
        switchUrlView = null;
        driverView.setOnClickListener(null);
        driverView = null;
        driverCarView.setOnClickListener(null);
        driverCarView = null;
        carrierView.setOnClickListener(null);
        carrierView = null;
        dataPerfectionView.setOnClickListener(null);
        dataPerfectionView = null;
        changePassView.setOnClickListener(null);
        changePassView = null;
        saoView.setOnClickListener(null);
        saoView = null;
        baoJiaView.setOnClickListener(null);
        baoJiaView = null;
        baoJiaLieBiaoView.setOnClickListener(null);
        baoJiaLieBiaoView = null;
        baoJiaLookView.setOnClickListener(null);
        baoJiaLookView = null;
        feedBackView.setOnClickListener(null);
        feedBackView = null;
        legalNoticeView.setOnClickListener(null);
        legalNoticeView = null;
        accountDetailView.setOnClickListener(null);
        accountDetailView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        settingView.setOnClickListener(null);
        settingView = null;
    }
}
