/*
 * Handles JPush callbacks for the app: most overrides just log the event, and the
 * notification-opened path does the real work. When a notification is opened, its extras JSON is
 * parsed into NotificationInfo and the app's uid is looked up. The running process list is then
 * checked for this process under the app's package name. That check picks the target:
 * SaleCarFreightActivity or MainActivity when running, SplashActivity otherwise. The bill,
 * dispatch and type values ride along as extras. The two extras-parsing handlers catch any
 * Throwable and log its message instead of letting it escape.
 */
package com.lanbefen.consignor.jPush;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.reflect.TypeToken;
import com.lanbefen.consignor.mvp.model.enty.NotificationInfo;
import com.lanbefen.consignor.mvp.ui.activity.MainActivity;
import com.lanbefen.consignor.mvp.ui.activity.SaleCarFreightActivity;
import com.lanbefen.consignor.mvp.ui.activity.SplashActivity;

import app.storage.AppUtils;

import app.storage.AppUtils;

import java.util.List;

public class PushMessageReceiver extends JPushMessageReceiver {


    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        // Logs the error code for every alias result, success or not; nothing else reacts to it.
        Log.v("PushMessageReceiver", "onAliasOperatorResult----" + jPushMessage.getErrorCode() + "");
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
        Log.v("PushMessageReceiver", "onCheckTagOperatorResult----" + jPushMessage.getErrorCode() + "");
        if (jPushMessage.getErrorCode() == 0) {

        }
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.v("PushMessageReceiver", "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.v("PushMessageReceiver", "[onConnected] " + isConnected);

    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        Log.v("PushMessageReceiver", "[onMessage] " + customMessage);


    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.v("PushMessageReceiver", "[onMultiActionClicked] 用户点击了通知栏按钮");
        // Precondition: the click intent carries extras, since getExtras() is dereferenced
        // directly and this method has no try/catch.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            // A missing action extra ends handling after a debug log, before any comparison could
            // touch null.
            Log.d("PushMessageReceiver", "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Matching is exact and case-sensitive: only my_extra1, my_extra2 and my_extra3 get their
        // own log line, and any other value lands in the final branch.
        if (nActionExtra.equals("my_extra1")) {
            Log.v("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.v("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.v("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.v("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        // source is logged as a raw int alongside the on/off state.
        Log.v("PushMessageReceiver", "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);

    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.v("PushMessageReceiver", "[onNotifyMessageArrived] " + notificationMessage);
        try {
            String extras = notificationMessage.notificationExtras;
            // TextUtils.isEmpty treats both null and "" as empty, so either one skips parsing.
            if (!TextUtils.isEmpty(extras)) {
                NotificationInfo info = (NotificationInfo) AppUtils.fromJson2(extras, new TypeToken<NotificationInfo>() {
                }.getType());
                if (info != null && "defaultone".equals(info.andoridsound)) {
                }
            }
        } catch (Throwable e) {
            // Catching Throwable keeps a malformed payload from escaping the callback; only the
            // message is logged, under an empty tag.
            AppUtils.log("", e.getMessage());
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.v("PushMessageReceiver", "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.v("PushMessageReceiver", "[onNotifyMessageOpened] " + notificationMessage);
        try {
            String extras = notificationMessage.notificationExtras;
            if (!TextUtils.isEmpty(extras)) {
                // Same Gson TypeToken parse as on arrival; a JSON error jumps to the catch below
                // and no activity starts.
                NotificationInfo info = (NotificationInfo) AppUtils.fromJson2(extras, new TypeToken<NotificationInfo>() {
                }.getType());
                if (info != null) {
                    // uid stays -1 unless the lookup succeeds, and the uid > 0 gate below then
                    // skips the launch.
                    int uid = -1;
                    try {
                        PackageManager pm = context.getPackageManager();
                        // Looks up this app's own package by its fixed name; NameNotFoundException
                        // is swallowed, leaving uid at -1.
                        ApplicationInfo ai = pm.getApplicationInfo("com.lanbefen.consignor", 0);
                        if (ai != null) {
                            uid = ai.uid;
                        }
                    } catch (Exception e) {
                    }

                    if (uid > 0) {
                        // isAppRunning turns true only when an entry has this process's pid and
                        // the package name as its process name; an empty list leaves it false.
                        boolean isAppRunning = false;
                        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                        List<ActivityManager.RunningAppProcessInfo> runningProcessInfo = mActivityManager.getRunningAppProcesses();
                        if (runningProcessInfo.size() > 0) {
                            int pid = android.os.Process.myPid();

                            for (ActivityManager.RunningAppProcessInfo appProcessInfo : runningProcessInfo) {
                                if (appProcessInfo.pid == pid && appProcessInfo.processName.equals("com.lanbefen.consignor")) {
                                    isAppRunning = true;
                                    break;
                                }
                            }
                        }

                        Intent mainIntent = null;
                        if (isAppRunning) {
                            // Example: type "4" opens SaleCarFreightActivity, while "3" or a null
                            // type opens MainActivity, since "4".equals(null) is false.
                            if ("4".equals(info.type)) {
                                mainIntent = new Intent(context, SaleCarFreightActivity.class);
                                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//如果是服务里调用，必须加入new task标识
                            } else {
                                mainIntent = new Intent(context, MainActivity.class);
                                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//如果是服务里调用，必须加入new task标识
                            }
                        } else {
                            mainIntent = new Intent(context, SplashActivity.class);
                            // The not-running path adds RESET_TASK_IF_NEEDED to NEW_TASK and
                            // enters through SplashActivity, whatever the type.
                            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        }

                        Bundle bundle = new Bundle();
                        // The four extras are the same for every target; the key dispatchNo is
                        // camel-cased though the field is dispatchno, and where is always 2 from
                        // this handler.
                        bundle.putString("billno", info.billno);
                        bundle.putString("dispatchNo", info.dispatchno);
                        bundle.putString("type", info.type);
                        bundle.putInt("where", 2);
                        mainIntent.putExtras(bundle);
                        // The launch uses the receiver's Context rather than an Activity, which is
                        // why each branch sets FLAG_ACTIVITY_NEW_TASK.
                        context.startActivity(mainIntent);
                    }
                }
            }
        } catch (Throwable e) {
            AppUtils.log("", e.getMessage());
        }
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        // The registration id is only logged; this class keeps no copy of it.
        Log.v("PushMessageReceiver", "[onRegister] " + registrationId);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Logs only the error code; no other field of the tag result is read.
        Log.v("PushMessageReceiver", "onTagOperatorResult---" + jPushMessage.getErrorCode() + "");

    }
}
