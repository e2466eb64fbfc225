/*
 * Binds the driver-default views and submits the report. The constructor stores the description
 * editor, the contact item and the recycler view on the activity, and attaches a debounced handler
 * to the commit button. The handler first requires a non-empty description, then a non-empty
 * joined list of the activity's pictureIds. Only then does it post dispatchNo, the description and
 * the images to OrderApi.websiteDeduction with a DriverDefaultCallback. unbind nulls the three
 * views and detaches the button's listener.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.DriverDefaultInfo;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;


import app.resource.RequestHelper;
import app.network.ApiManager;

import app.network2.OrderApi;
import app.ui.listener.DriverDefaultCallback;

import java.util.HashMap;
import app.storage.AppUtils;

public class DriverDefaultActivity_ViewBinding implements Unbinder {
  public DriverDefaultActivity target;

  /**
   * Kept so unbind can remove the commit listener.
   */
  public View commitButton;

  public DriverDefaultActivity_ViewBinding(final DriverDefaultActivity target, View source) {
    this.target = target;

    View view;
    target.mSuggestEditText = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_suggestEditText, "field 'mSuggestEditText'", MultiLineEditText.class);
    target.mContractInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_contractInputItemView, "field 'mContractInputItemView'", InputItemView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_feed_back_commitButton, "method 'commit'");
    commitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The description is not trimmed, so only a truly empty text fails the next check.
        String contentText = target.mSuggestEditText.getContentText();
        if (TextUtils.isEmpty(contentText)) {
          AppUtils.showToast("违约描述不能为空");
        } else {
          // This ensures driverDefaultInfo is non-null once the description check passes, before
          // the picture check runs.
          if (target.driverDefaultInfo == null) {
            target.driverDefaultInfo = new DriverDefaultInfo();
          }
          // uploaded pictures joined into one value
          String images = AppUtils.joinImages(target.pictureIds);
          // When no pictures have been uploaded, the joined value is empty and the toast appears
          // instead of a request.
          if (TextUtils.isEmpty(images)) {
            AppUtils.showToast("违约图片不能为空");
          } else {
            HashMap<String, String> params = new HashMap<>();
            // This is the activity's dispatchNo, which is null when the screen opened without an
            // order.
            params.put("dispatchno", target.dispatchNo);
            params.put("deductionreason", contentText);
            params.put("deductionimage", images);
            // The request is subscribed with the activity, and its result goes to
            // DriverDefaultCallback.
            new RequestHelper<>()
                .subscribe(target, ApiManager.getInstance().retrofit.create(OrderApi.class).websiteDeduction(params),
                    new DriverDefaultCallback(target));
          }
        }
      }
    });
  }

  @Override
  public void unbind() {
    DriverDefaultActivity target = this.target;
    // A repeated unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuggestEditText = null;
    target.mContractInputItemView = null;
    target.mRecyclerView = null;

    commitButton.setOnClickListener(null);
    commitButton = null;
  }
}
