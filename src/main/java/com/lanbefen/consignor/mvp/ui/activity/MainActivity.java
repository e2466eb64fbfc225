/*
 * Hosts the app's four main tabs and turns incoming push payloads into pop-up dialogs. initViews
 * builds the pager and tabs, starts the message and user-info requests, checks for an update and
 * offers a one-time notification-permission prompt; onResume re-registers the JPush alias each
 * time the screen comes back. dispatchMessage parses a JSON string according to the stored user
 * type and hands the result to showPriceDialog or showOrderDialog. Each of those keeps its last
 * dialog in a field so the next call can replace it. EventBus messages arriving through onEvent
 * refresh the message data, toggle the tab dot or switch tabs.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.fenrario.common.widget.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.MessageModel;
import com.lanbefen.consignor.mvp.model.UserInfoModel;
import com.lanbefen.consignor.mvp.model.enty.ApiModel;
import com.lanbefen.consignor.mvp.model.enty.HandleMqttBean;
import com.lanbefen.consignor.mvp.model.enty.XiaoShouHttpBean;
import com.lanbefen.consignor.mvp.ui.fragment.HomeFragment;
import com.lanbefen.consignor.mvp.ui.fragment.MessageFragment;
import com.lanbefen.consignor.mvp.ui.fragment.MineFragment;
import com.lanbefen.consignor.mvp.ui.fragment.WaybillFragment;
import com.lanbefen.consignor.update.ConsignorCheckUpdate;

import app.storage.AppUtils;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.ui.dialog.PermissionDialog;
import app.city.adapter.ViewPagerAdapter;
import app.ui.listener.MainNotificationListener;
import app.ui.listener.MainTabResponseCallback;
import app.ui.listener.MainTabListener;
import app.ui.listener.MainUserInfoCallback;
import app.storage.UserPrefs;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import app.region.EventMessage;
import app.goods.form.EventType;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;

/**
 * 首页
 */

public class MainActivity extends BaseActivity {

    /**
     * Filled in by MainActivity_ViewBinding when the layout is bound, so it is null until binding
     * has run.
     */
    @BindView(R.id.activity_main_viewPager)
    public CustomViewPager mViewPager;
    @BindView(R.id.activity_main_slidingTabLayout)
    public SlidingTabLayout mTabLayout;

    // 适配器
    public ViewPagerAdapter pagerAdapter;
    /**
     * The order of this list is the tab order: 0 HomeFragment, 1 WaybillFragment, 2
     * MessageFragment, 3 MineFragment. The tab indices used in onEvent refer to these positions.
     */
    public List<EmptyViewProvider> fragments = new ArrayList<>();

    // MessageModel
    public MessageModel messageModel;
    // UserInfoModel
    public UserInfoModel userInfoModel;

    // 点击回退按键时，上一次时间
    public long lastBackPressTime = 0;

    // server: the MQTT broker address is the setting R.string.mqtt_server_host, read in initViews
    public String serverHost;
    public String loginName = ApiModel.userName;
    public String loginPassword = ApiModel.passWord;
    public String defaultCode = "666";
    // mqtt
    public MqttClient mqttClient;
    public ScheduledExecutorService scheduler;
    public MqttConnectOptions orderUtil;
    public Handler handler;
    public String mqttTopic = ApiModel.mqtt_sub_topic;


    /**
     * 销售的
     */
    public MaterialDialog priceDialog;
    /**
     * Text of the current price dialog. It grows as updates arrive while the dialog is open, and
     * either button resets it to empty.
     */
    public String pendingPriceText = "";

    /**
     * Static entry point for a raw JSON payload. Null or empty input returns at once. A stored
     * user type of 2 parses the payload as a price update; any other type parses it as an order.
     * Any exception, whether from malformed JSON or from building the dialog, is logged and
     * swallowed, so a bad payload never reaches the caller.
     */
    public static void dispatchMessage(final MainActivity mainActivity, String jsonStr) {
        try {
            if (TextUtils.isEmpty(jsonStr)) {
                return;
            }
            Gson gson = new Gson();
            if (UserPrefs.InstanceHolder.instance.getUserType() == 2) {
                XiaoShouHttpBean priceBean = gson.fromJson(jsonStr, XiaoShouHttpBean.class);
                mainActivity.showPriceDialog(priceBean);
            } else {
                HandleMqttBean shipment = gson.fromJson(jsonStr, HandleMqttBean.class);
                mainActivity.showOrderDialog(shipment);
            }
        } catch (Exception e) {
            AppUtils.log("", e.toString());
        }
    }

    /**
     * Exits only on a second press within 2000 ms. For example, a press at t=10000 with
     * lastBackPressTime 0 differs by more than 2000, so it stores 10000 and shows the toast. A
     * press at 11500 differs by 1500 and finishes the activity. A press at 12500 would instead
     * restart the window. A gap of exactly 2000 also finishes.
     */
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            lastBackPressTime = System.currentTimeMillis();
            AppUtils.showToast("再按一次退出程序");
            return;
        }
        this.finish();
    }

    /**
     * Last order dialog shown, kept so showOrderDialog can dismiss it before showing the next one.
     */
    public MaterialDialog orderDialog;

    @Override
    public void onEvent(EventMessage simpleEvent) {
        super.onEvent(simpleEvent);
        // The case labels are EventType ordinals, because the code is first normalised through
        // fromOrdinal and then switched on ordinal().
        switch (EventType.fromOrdinal(simpleEvent.code).ordinal()) {
            // Repeats the message request made in initViews, with the same callback.
            case 5:
                // 消息
                messageModel.messageQualityModel(this, false, bindLifecycle(), new MainTabResponseCallback(this));
                break;
            case 6:
                // 是否有未读消息
                if (!TextUtils.isEmpty(simpleEvent.message)) {
                    mTabLayout.showDot(1);
                } else {
                    mTabLayout.hideMsg(1);
                }
                break;
            case 16:
                // 我
                mTabLayout.setCurrentTab(3);
                break;
            case 17:
            case 19:
                // Index 1 is the WaybillFragment page.
                mTabLayout.setCurrentTab(1);
                break;
            default:
                break;
        }
    }

    /**
     * Left empty without calling super, so the base classes write no view or fragment state into
     * outState. The lint annotation silences the missing-super warning.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter or view is supplied; the models are created directly in initViews instead.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isShowBack() {
        return false;
    }

    @Override
    public String getSubtitle() {
        return "一键发货";
    }

    @Override
    public boolean isShowRight() {
        return false;
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key and routes it through onBackPressed, so the double-press rule also
        // applies here. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // If the extra is missing, the value defaults to 3. Only 4 restarts the app from
        // SplashActivity and closes this screen; every other value is ignored.
        int actionType = intent.getIntExtra("KEY_HOME_ACTION", 3);
        if (actionType == 4) {
            startActivity2(SplashActivity.class);
            finish();
        }
    }

    /**
     * Runs on every resume, not just once, so JPush is initialised again and the alias from
     * UserPrefs is re-bound each time. The integers 0 and 1 are request sequence numbers that
     * JPush returns in its result callbacks to tell the two calls apart.
     */
    @Override
    public void onResume() {
        super.onResume();
        JPushInterface.setDebugMode(false);
        JPushInterface.init(getApplicationContext());
        final String phone = UserPrefs.InstanceHolder.instance.getAlias();
        JPushInterface.checkTagBindState(MainActivity.this, 0, phone);
        JPushInterface.setAlias(MainActivity.this, 1, phone);
    }

    @Override
    public void initViews() {
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        fragments.add(new HomeFragment());
        fragments.add(new WaybillFragment());
        fragments.add(new MessageFragment());
        fragments.add(new MineFragment());
        pagerAdapter.fragments = fragments;

        mViewPager.setCanScroll(false);
        mViewPager.setHasEffect(false);
        // A limit equal to the page count (4) is at least the 3 neighbours any page can have, so
        // every fragment stays alive instead of being recreated when the tab changes.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setOnTabSelectListener(new MainTabListener(this));

        // Titles and adapter are both in place before setViewPager, because SlidingTabLayout
        // builds its tabs from the pager's adapter at that call.
        pagerAdapter.titles = Arrays.asList(getResources().getStringArray(R.array.array_home_tab));
        mTabLayout.setViewPager(mViewPager);

        serverHost = getString(R.string.mqtt_server_host);
        messageModel = new MessageModel();
        messageModel.messageQualityModel(this, false, bindLifecycle(), new MainTabResponseCallback(this));
        userInfoModel = new UserInfoModel();

        // 判断版本更新
        ConsignorCheckUpdate checkUpdate = new ConsignorCheckUpdate();
        checkUpdate.checkUpdate(this, null);

        userInfoModel.userInfoModel(this, false, bindLifecycle(), new MainUserInfoCallback(this));
        // An empty "tongzhifirst" means the permission prompt has never been offered. The flag is
        // written and committed synchronously before the check runs, so the prompt is offered at
        // most once even if the check throws or the user declines.
        String tongZhi = UserPrefs.InstanceHolder.instance.preferences.getString("tongzhifirst", "");
        if (TextUtils.isEmpty(tongZhi)) {
            UserPrefs userPrefs = UserPrefs.InstanceHolder.instance;
            userPrefs.editor.putString("tongzhifirst", "firstall");
            userPrefs.editor.commit();
            try {
                // The dialog appears only when notifications are actually disabled; any failure
                // while checking or showing is only logged.
                boolean isNotification = AppUtils.areNotificationsEnabled(this);
                if (!isNotification) {
                    PermissionDialog permissionDialog = new PermissionDialog(this, new MainNotificationListener(this));
                    permissionDialog.content = "检测到通知权限未开启!\n如果不开启权限会收不到推送通知哦~";
                    permissionDialog.show();
                }
            } catch (Exception e) {
                Log.e("fei", e.toString());
            }
        }
    }

    /**
     * Both branches dismiss an existing dialog and rebuild it with the combined text. Text is
     * appended only while the old dialog is still showing and the text is under 100 characters.
     * For example, an open dialog holding 40 characters gains a new line, while one holding 120
     * characters, or a closed one, restarts with just the newest update. Dismissing through code
     * does not run the button callbacks, so the accumulated text survives the swap.
     */
    public final void showPriceDialog(XiaoShouHttpBean priceBean) {
        if (null != priceDialog) {
            if (priceDialog.isShowing() && pendingPriceText.length() < 100) {
                priceDialog.dismiss();
                pendingPriceText = pendingPriceText + "\n" + priceBean.getName() + "  更新了报价\n" + priceBean.getTime();
            } else {
                priceDialog.dismiss();
                pendingPriceText = priceBean.getName() + "  更新了报价\n" + priceBean.getTime();
            }
        } else {
            pendingPriceText = priceBean.getName() + "  更新了报价\n" + priceBean.getTime();
        }

        this.priceDialog = new MaterialDialog.Builder(this)
                .content(pendingPriceText)
                .title("有新的报价")
                .positiveText("去查看")
                .negativeText("关闭")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Clears the text so the next update starts a fresh dialog, then opens the
                        // quote list with lookType 2.
                        pendingPriceText = "";
                        Bundle bundle = new Bundle();
                        bundle.putInt("lookType", 2);
                        startActivityWithExtras(OnlyLookQuotListTwoActivity.class, bundle);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        pendingPriceText = "";
                    }
                })
                .show();
    }

    /**
     * Only one order dialog is visible at a time, because the previous one is dismissed first.
     * Unlike the price dialog, its content is not accumulated.
     */
    public final void showOrderDialog(HandleMqttBean shipment) {
        String content = shipment.getHq() + "\n销货单号：" + shipment.getCode() + ",\n从" + shipment.getDelivercity() + "到" + shipment.getDestinationcity() + "，" + shipment.getQuantity() + "吨";
        if (null != orderDialog) {
            orderDialog.dismiss();
        }
        // After each order dialog is shown, an EVENT_REFRESH_ORDER_LIST event asks the order list to refresh.
        this.orderDialog = new MaterialDialog.Builder(this)
                .content(content)
                .title("您有新的找车单")
                .positiveText("确认")
                .negativeText("")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    // Empty callback: the button only closes the dialog.
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                    }
                })
                .show();

        // EVENT_REFRESH_ORDER_LIST
        EventBus.getDefault().post(new EventMessage(EventType.EVENT_REFRESH_ORDER_LIST.ordinal(), null, null));
    }
}
