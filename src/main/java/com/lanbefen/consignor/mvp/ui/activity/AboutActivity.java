/*
 * Shows an about screen with the app's label and version name, both read from the package manager
 * for the current context's package, and then reveals the update row. The three view fields are
 * filled by AboutActivity_ViewBinding, which also owns the click handling and creates updateHolder
 * on first use. No presenter, view or fragment provider is used, since all three factory methods
 * return null.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import ui.update.UpdateHolder;
import app.storage.AppUtils;
import com.xuexiang.xutil.XUtil;

/**
 * 关于
 */

public class AboutActivity extends BaseActivity {

    @BindView(R.id.activity_about_appNameTextView)
    public TextView mAppNameTextView;

    @BindView(R.id.activity_about_appVersionTextView)
    public TextView mAppVersionTextView;

    @BindView(R.id.activity_about_updateLinearLayout)
    public LinearLayout mUpdateLinearLayout;

    /**
     * Null until the first update-check click, when the binding class creates it; later clicks
     * reuse the same holder.
     */
    public UpdateHolder updateHolder;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_about;
    }

    @Override
    public void initViews() {
        TextView titleView = toolbarHelper.titleView;
        if (titleView != null) {
            titleView.setText("关于");
        }

        // 应用名称
        String packageName = XUtil.getContext().getPackageName();
        // Stays null if the package name is empty or the lookup throws, and null is then passed to
        // setText.
        String appName = null;
        if (!AppUtils.isEmpty(packageName)) {
            try {
                PackageManager packageManager = XUtil.getContext().getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                if (packageInfo != null) {
                    appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        mAppNameTextView.setText(appName);

        // 版本号
        String versionPackageName = XUtil.getContext().getPackageName();
        // Stays null on an empty package name or a failed lookup, in which case string
        // concatenation makes the label read "Version null".
        String versionName = null;
        if (!AppUtils.isEmpty(versionPackageName)) {
            try {
                PackageInfo packageInfo = XUtil.getContext().getPackageManager().getPackageInfo(versionPackageName, 0);
                if (packageInfo != null) {
                    versionName = packageInfo.versionName;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        mAppVersionTextView.setText("Version " + versionName);
        // The update row is shown whether or not either lookup succeeded.
        mUpdateLinearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }
}
