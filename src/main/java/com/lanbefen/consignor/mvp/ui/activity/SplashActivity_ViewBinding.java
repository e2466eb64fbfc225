/*
 * Binds SplashActivity's three views and makes the skip text a debounced button that cancels any
 * running countdown and leaves the splash screen. The destination depends on the stored token: a
 * non-empty token opens MainActivity, otherwise LoginActivityNew opens, and the splash activity
 * finishes either way. unbind clears the target and the listener, and a second call throws.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;

import app.storage.UserPrefs;

public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;

    public View skipView;

    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        View view;
        target.bgImageView = Utils.findRequiredViewAsType(source, R.id.activity_splash_bgImageView, "field 'bgImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.activity_splash_skipTextView, "field 'skipTextView' and method 'skip'");
        target.skipTextView = Utils.castView(view, R.id.activity_splash_skipTextView, "field 'skipTextView'", TextView.class);
        // Kept so unbind can remove the click listener later.
        skipView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                // Cancelled first so the countdown stops ticking once the user skips.
                CountDownTimer countDownTimer = target.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // A null or empty token counts as logged out, per TextUtils.isEmpty.
                if (!TextUtils.isEmpty(UserPrefs.InstanceHolder.instance.getToken())) {
                    target.startActivity2(MainActivity.class);
                    target.finish();
                } else {
                    target.startActivity2(LoginActivityNew.class);
                    target.finish();
                }
            }
        });
        target.downloadProgressTextView = Utils.findRequiredViewAsType(source, R.id.activity_splash_downloadProgressTextView, "field 'downloadProgressTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // The target is nulled just below, so any second unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.skipTextView = null;
        target.downloadProgressTextView = null;

        skipView.setOnClickListener(null);
        skipView = null;
    }
}
