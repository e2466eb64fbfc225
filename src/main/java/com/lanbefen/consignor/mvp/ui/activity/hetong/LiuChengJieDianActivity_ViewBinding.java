/*
 * Finds the required rl_liucheng RecyclerView of LiuChengJieDianActivity and assigns it before
 * initViews uses it. unbind clears that field once and throws on a repeat call.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;

public class LiuChengJieDianActivity_ViewBinding implements Unbinder {
    public LiuChengJieDianActivity activity;

    public LiuChengJieDianActivity_ViewBinding(LiuChengJieDianActivity liuChengJieDianActivity, View view) {
        this.activity = liuChengJieDianActivity;
        // The lookup fails at once with this description if the layout has no rl_liucheng.
        liuChengJieDianActivity.rl_liucheng = Utils.findRequiredViewAsType(view, R.id.rl_liucheng, "field 'rl_liucheng'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A null activity means unbind already ran, so that case falls through to the exception.
        LiuChengJieDianActivity liuChengJieDianActivity = this.activity;
        if (liuChengJieDianActivity != null) {
            this.activity = null;
            liuChengJieDianActivity.rl_liucheng = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
