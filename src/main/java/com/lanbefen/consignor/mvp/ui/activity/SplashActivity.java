/*
 * Startup screen that gates app initialisation on the user's privacy agreement. initViews reads
 * the stored "isAgree" flag. Without it, an AgreementDialog is shown with a SplashCallback. With
 * it, initSdk and then checkNetworkAndUpdate run, in that order. initSdk initialises the Baidu map
 * SDK, stores a device description under "phoneInfo" and, on API 28 and up, gives WebView a
 * per-process data directory. checkNetworkAndUpdate either starts an update check with a
 * SplashDownloadCallback or, when offline, starts the skip countdown, whose timer is held in
 * countDownTimer and cancelled in onDestroy.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.update.ConsignorCheckUpdate;

import app.storage.AppUtils;

import app.ui.listener.SplashCallback;
import app.ui.listener.SplashDownloadCallback;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.ui.dialog.AgreementDialog;
import app.storage.UserPrefs;
import app.session.Session;
import lib.common.base.timer.SkipCountDownTimer;
import com.fenrario.common.application.CommonApplication;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.activity_splash_bgImageView)
    public ImageView bgImageView;
    @BindView(R.id.activity_splash_skipTextView)
    public TextView skipTextView;
    @BindView(R.id.activity_splash_downloadProgressTextView)
    public TextView downloadProgressTextView;

    /**
     * Null until startSkipCountdown runs, which it does only when skipTextView is bound; onDestroy
     * and the skip click handler in the view binding therefore check for null before cancelling.
     */
    public SkipCountDownTimer countDownTimer;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_splash;
    }

    /**
     * No MVP view, presenter or empty-view provider is used here; all three factories return null.
     */
    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    /**
     * Set before super.onCreate, so anything the base class runs during creation already sees an
     * appStatus of 2.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Session.getInstance().appStatus = 2;
        // Removes the window's own background drawable, so nothing is drawn behind the layout.
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer exists only if startSkipCountdown ran; cancelling it stops further ticks once
        // the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Every step shares one try block, so an exception in any step skips all later ones and is
     * only logged under the "dev" tag; for example, if SDKInitializer.initialize throws,
     * "phoneInfo" is not written and no WebView suffix is set.
     */
    public final void initSdk() {
        try {
            SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
            SDKInitializer.initialize(getApplicationContext());
            SDKInitializer.setCoordType(CoordType.BD09LL);
            // Fields are joined with semicolons and the IMEI slot is always empty, giving the
            // shape "brand;model;release;deviceInfo;IMEI:;".
            String phone = Build.BRAND + ";" + Build.MODEL + ";" + Build.VERSION.RELEASE + ";" +
                    AppUtils.getDeviceInfo(getApplicationContext()) + ";IMEI:;";
            UserPrefs userPrefs = UserPrefs.InstanceHolder.instance;
            userPrefs.editor.putString("phoneInfo", phone);
            // commit writes the preference synchronously rather than in the background.
            userPrefs.editor.commit();
            disableHiddenApiWarning();
            // WebView.setDataDirectorySuffix exists from API 28 and must be called before the
            // process creates its first WebView, which is why this step runs at startup.
            if (Build.VERSION.SDK_INT >= 28) {
                //按当前进程名设置WebView数据目录后缀
                Context context = getApplicationContext();
                String processName = null;
                if (context != null) {
                    ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    // Finds this process's name by matching its pid against the running app
                    // processes.
                    for (ActivityManager.RunningAppProcessInfo info : activityManager.getRunningAppProcesses()) {
                        if (info.pid == android.os.Process.myPid()) {
                            processName = info.processName;
                            break;
                        }
                    }
                }
                // The process named "com.fenrario.common" keeps the default directory. Every other
                // process gets its own process name as the suffix.
                if (!"com.fenrario.common".equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        } catch (Exception e) {
            Log.e("dev", e.toString());
        }
    }

    public final void startSkipCountdown() {
        // Without a bound skip view no timer is created and countDownTimer stays null.
        if (skipTextView != null) {
            // The timer receives the skip view plus 1100 ms and 1000 ms; the view is hidden right
            // after the timer starts.
            countDownTimer = new SkipCountDownTimer(skipTextView, 1100L, 1000L);
            countDownTimer.start();
            skipTextView.setVisibility(View.GONE);
        }
    }

    //有网络时检查更新，否则开始倒计时
    public final void checkNetworkAndUpdate() {
        // First pass: true if any network the system reports is in the CONNECTED state.
        boolean otherNet = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) CommonApplication.appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (NetworkInfo info : allNetworkInfo) {
                    if (info.getState() == NetworkInfo.State.CONNECTED) {
                        otherNet = true;
                        break;
                    }
                }
            }
        }
        // Second pass, run only after the first succeeds: the active network must itself be
        // connected; any exception is printed and leaves this false.
        boolean myNet = false;
        if (otherNet) {
            try {
                ConnectivityManager activeManager = (ConnectivityManager) CommonApplication.appContext
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                if (activeManager != null) {
                    NetworkInfo activeNetworkInfo = activeManager.getActiveNetworkInfo();
                    myNet = activeNetworkInfo != null && activeNetworkInfo.isConnected()
                            && activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Both checks must pass before the update check runs; on that path no countdown is started
        // here.
        if (otherNet && myNet) {
            ConsignorCheckUpdate update = new ConsignorCheckUpdate();
            update.checkUpdate(this, new SplashDownloadCallback(this));
        } else {
            startSkipCountdown();
        }
    }

    @Override
    public boolean isShowRight() {
        return false;
    }

    /**
     * 不弹弹窗
     */
    public final void disableHiddenApiWarning() {
        // Below API 28 nothing is changed.
        if (Build.VERSION.SDK_INT < 28) {
            return;
        }
        try {
            Class<?> clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> ctor = clazz.getDeclaredConstructor(String.class);
            ctor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Gets the current ActivityThread through its static currentActivityThread method and
            // sets its mHiddenApiWarningShown field to true, so the platform treats the hidden-API
            // warning as already shown; this block has its own try, so a failure in the block
            // above does not stop it.
            Class<?> vmRuntimeClass = Class.forName("android.app.ActivityThread");
            Method getRt = vmRuntimeClass.getDeclaredMethod("currentActivityThread");
            getRt.setAccessible(true);
            Object vmRtObj = getRt.invoke(null);
            Field disableField = vmRuntimeClass.getDeclaredField("mHiddenApiWarningShown");
            disableField.setAccessible(true);
            disableField.setBoolean(vmRtObj, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViews() {
        // A missing key reads as false, so a first launch always shows the agreement dialog before
        // any SDK is initialised.
        if (!UserPrefs.InstanceHolder.instance.preferences.getBoolean("isAgree", false)) {
            AgreementDialog agreementDialog = new AgreementDialog(this, new SplashCallback(this));
            agreementDialog.show();
        } else {
            initSdk();
            checkNetworkAndUpdate();
        }
    }
}
