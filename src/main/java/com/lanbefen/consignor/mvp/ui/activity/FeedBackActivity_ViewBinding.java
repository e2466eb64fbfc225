/*
 * Binds FeedBackActivity's three views and handles its submit button. A click checks the
 * suggestion text, then the contact field. It then fills feedBackInfo with the text, joined
 * picture ids, fixed terminal and type codes and the current user id, and sends it through a
 * lazily created FeedBackModel with a FeedBackResultCallback. unbind nulls the view fields and
 * detaches the listener, rejecting a second call.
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
import com.lanbefen.consignor.mvp.model.FeedBackModel;
import com.lanbefen.consignor.mvp.model.enty.FeedBackInfo;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import app.ui.listener.FeedBackResultCallback;
import app.storage.UserPrefs;
import app.storage.AppUtils;


public class FeedBackActivity_ViewBinding implements Unbinder {
  public FeedBackActivity target;

  public View  commitButton;

  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    target.mSuggestEditText = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_suggestEditText, "field 'mSuggestEditText'", MultiLineEditText.class);
    target.mContractInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_contractInputItemView, "field 'mContractInputItemView'", InputItemView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_recyclerView, "field 'mRecyclerView'", RecyclerView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.activity_feed_back_commitButton, "method 'commit'");
    commitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        FeedBackActivity activity = target;
        String contentText = activity.mSuggestEditText.getContentText();
        String content = activity.mContractInputItemView.getContent();
        // The suggestion is checked first, so when both fields are empty only the suggestion toast
        // appears.
        if (TextUtils.isEmpty(contentText)) {
          AppUtils.showToast("意见内容不能为空");
        } else if (TextUtils.isEmpty(content)) {
          AppUtils.showToast("联系方式不能为空");
        } else {
          // Created once and kept on the activity, so repeated taps overwrite fields of the same
          // object.
          if (activity.feedBackInfo == null) {
            activity.feedBackInfo = new FeedBackInfo();
          }
          activity.feedBackInfo.content = contentText;
          String pictureUrls = activity.joinPictureIds();
          FeedBackInfo feedBackInfo = activity.feedBackInfo;
          feedBackInfo.picture = pictureUrls;
          // These fixed codes are sent with every feedback regardless of input.
          feedBackInfo.terminal = "Android";
          feedBackInfo.feedtype = "1";
          feedBackInfo.occtype = "1";
          feedBackInfo.driverid = UserPrefs.InstanceHolder.instance.getUserId();
          AppUtils.log("", activity.feedBackInfo.toString());
          if (activity.feedBackModel == null) {
            activity.feedBackModel = new FeedBackModel<>();
          }
          // The activity serves as the context, and its lifecycle binding is passed along with the
          // result callback.
          activity.feedBackModel.feedBackCommitModel(activity, activity.feedBackInfo, true, activity.bindLifecycle(), new FeedBackResultCallback(activity));
        }
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuggestEditText = null;
    target.mContractInputItemView = null;
    target.mRecyclerView = null;

    // Detaching the listener keeps a late click from reaching the cleared target.
    commitButton.setOnClickListener(null);
    commitButton = null;
  }
}
