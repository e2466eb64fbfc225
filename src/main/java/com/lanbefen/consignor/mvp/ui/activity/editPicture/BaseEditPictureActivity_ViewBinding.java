/*
 * Binds BaseEditPictureActivity's views without reflection and wires its commit button. A
 * debounced click checks that a dispatch number and uploaded pictures exist. It then lets the
 * subclass extend a parameter map seeded with dispatchno and sends the map through
 * orderModel.updateOrderPictureModel. The outcome goes to EditPictureResponseCallback. unbind
 * reverses the bindings once; a second call throws.
 */
package com.lanbefen.consignor.mvp.ui.activity.editPicture;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;

import app.storage.AppUtils;

import app.editpicture.listeners.EditPictureResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class BaseEditPictureActivity_ViewBinding implements Unbinder {
    public BaseEditPictureActivity target;

    public View commitView;

    /**
     * findRequiredViewAsType throws if a view is absent from the layout or has the wrong type, so
     * the layout must contain all four ids.
     */
    public BaseEditPictureActivity_ViewBinding(final BaseEditPictureActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.activity_base_edit_order_picture_titleTextView, "field 'mTitleTextView'", TextView.class);
        target.mVehicleImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_base_edit_order_picture_vehicleImageRecyclerView, "field 'mVehicleImageRecyclerView'", RecyclerView.class);
        target.mPictureImageView = Utils.findRequiredViewAsType(source, R.id.activity_base_edit_order_picture_imageView, "field 'mPictureImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.activity_base_edit_order_picture_commitButton, "method 'commit'");
        commitView = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous one has
        // been posted, which keeps double taps from submitting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BaseEditPictureActivity activity = target;
                // The checks run in order: missing dispatch number, then no uploaded picture URLs,
                // then an empty subclass map; each failure shows a toast and sends nothing.
                if (TextUtils.isEmpty(activity.dispatchNo)) {
                    AppUtils.showToast("未获取到订单号");
                } else if (TextUtils.isEmpty(activity.getJoinedPictureUrls())) {
                    AppUtils.showToast("请先上传图片");
                } else {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("dispatchno", activity.dispatchNo);
                    // The map passed in already holds dispatchno, and subclasses add type, picIds,
                    // text and newdate to it.
                    Map<String, String> submitParams = activity.buildSubmitParams(params);
                    if (submitParams != null && !submitParams.isEmpty()) {
                        activity.orderModel.updateOrderPictureModel(activity, submitParams, true, activity.bindLifecycle(),
                                new EditPictureResponseCallback(activity));
                    } else {
                        AppUtils.showToast("获取信息失败，请重新进入当前界面");
                    }
                }
            }
        });
    }

    @Override
    public void unbind() {
        BaseEditPictureActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later unbind hits the null check above.
        this.target = null;

        target.mTitleTextView = null;
        target.mVehicleImageRecyclerView = null;
        target.mPictureImageView = null;

        // Removing the listener stops the button from keeping a reference to the activity through
        // the anonymous class.
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
