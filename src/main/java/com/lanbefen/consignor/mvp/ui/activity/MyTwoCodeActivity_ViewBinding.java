/*
 * Binds MyTwoCodeActivity's only view: the constructor finds tv_twocode in the given root view and
 * stores it on the activity, and unbind clears that field and the target.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;

public class MyTwoCodeActivity_ViewBinding implements Unbinder {

    public MyTwoCodeActivity target;

    public MyTwoCodeActivity_ViewBinding(MyTwoCodeActivity target, View source) {
        this.target = target;

        target.tv_twocode = Utils.findRequiredViewAsType(source, R.id.tv_twocode, "field 'tv_twocode'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyTwoCodeActivity target = this.target;
        // Unbinding twice throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tv_twocode = null;
    }
}
