/*
 * Wires the about screen's views and two click actions into an AboutActivity, and removes them
 * again in unbind. The constructor finds each view by id in the source view, stores the two text
 * views and the update row on the target, and keeps the two clickable views here so unbind can
 * detach their listeners. One click runs a manual update check through the target's update holder;
 * the other opens a fixed web page in whichever app handles ACTION_VIEW.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.update.ManualCheckUpdate;

import ui.update.UpdateHolder;
import app.ui.listener.AboutListener;

public class AboutActivity_ViewBinding implements Unbinder {

    public AboutActivity target;

    public View versionUpdateView;

    public View downloadView;

    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        target.mAppNameTextView = Utils.findRequiredViewAsType(source, R.id.activity_about_appNameTextView, "field 'mAppNameTextView'", TextView.class);
        target.mAppVersionTextView = Utils.findRequiredViewAsType(source, R.id.activity_about_appVersionTextView, "field 'mAppVersionTextView'", TextView.class);
        target.mUpdateLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_about_updateLinearLayout, "field 'mUpdateLinearLayout'", LinearLayout.class);
        // The description string names the target member and is used if the id cannot be found in
        // the layout.
        view = Utils.findRequiredView(source, R.id.activity_about_versionUpdateSettingItemView, "method 'versionUpdate'");
        versionUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // 手动检查更新
                if (target.updateHolder == null) {
                    // The holder and its ManualCheckUpdate are built only on the first click and
                    // stored on the activity, so later clicks reuse the same presenter.
                    target.updateHolder = new UpdateHolder<>(new ManualCheckUpdate());
                }
                UpdateHolder updateHolder = target.updateHolder;
                // A new AboutListener for the activity is made on every click and passed to
                // checkUpdate along with the activity.
                AboutListener listener = new AboutListener(target);
                updateHolder.presenter.checkUpdate(target, listener);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_about_downloadTextView, "method 'download'");
        downloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The address is fixed text joined to a hardcoded package name rather than one
                // read from the context.
                String url = "https://a.app.qq.com/o/simple.jsp?pkgname=" + "com.lanbefen.consignor";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // NEW_TASK lets the viewing activity start in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                target.startActivity(intent);
            }
        });
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // target is nulled just below, so a second unbind call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAppNameTextView = null;
        target.mAppVersionTextView = null;
        target.mUpdateLinearLayout = null;

        // Both listeners capture the activity, so they are detached before the view references are
        // dropped, leaving the views no handler that points back to it.
        versionUpdateView.setOnClickListener(null);
        versionUpdateView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
    }
}
