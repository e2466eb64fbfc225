/*
 * Binds EvaluationActivity's views and implements its submit button. A click requires evaluation
 * text, then copies the text, joined picture ids, fixed type 2 and the current user id into
 * evaluationInfo. Only when a dispatch number is present does it build one detail entry per
 * selected tag, sum the tags' points into integral, and send everything through the presenter's
 * model with a submit callback. unbind clears the view fields and detaches the click listener,
 * using target to reject a second call.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrario.common.widget.TabSwitchView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.model.enty.evaluation.EvaluationDetailInfo;
import com.lanbefen.consignor.mvp.model.enty.evaluation.EvaluationInfo;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import app.consignor.contract.DictionaryView;
import app.consignor.presenter.EvaluationPresenterImpl;
import app.consignor.presenter.EvaluationSubmitCallback;
import app.city.adapter.FlexboxSelectAdapter;
import app.storage.UserPrefs;


import java.util.ArrayList;
import app.storage.AppUtils;

public class EvaluationActivity_ViewBinding implements Unbinder {
  public EvaluationActivity target;

  /**
   * Kept so that unbind can detach the click listener it sets.
   */
  public View  commitButton;

  public EvaluationActivity_ViewBinding(EvaluationActivity target, View source) {
    this.target = target;

    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.activity_evaluation_evaluationTypeRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mPositiveEvaluationRadioButton = Utils.findRequiredViewAsType(source, R.id.activity_evaluation_positiveEvaluationRadioGroup, "field 'mPositiveEvaluationRadioButton'", RadioButton.class);
    target.mContentEditText = Utils.findRequiredViewAsType(source, R.id.activity_evaluation_evaluationContentEditText, "field 'mContentEditText'", MultiLineEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_evaluation_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mBlackListTabSwitchView = Utils.findRequiredViewAsType(source, R.id.activity_evaluation_blackListTabSwitchView, "field 'mBlackListTabSwitchView'", TabSwitchView.class);
    target.mTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_evaluation_typeRecyclerView, "field 'mTypeRecyclerView'", RecyclerView.class);
    target.rb_yunshu = Utils.findRequiredViewAsType(source, R.id.rb_yunshu, "field 'rb_yunshu'", RatingBar.class);
    target.rb_anquan = Utils.findRequiredViewAsType(source, R.id.rb_anquan, "field 'rb_anquan'", RatingBar.class);
    target.rb_fuwu = Utils.findRequiredViewAsType(source, R.id.rb_fuwu, "field 'rb_fuwu'", RatingBar.class);
    target.rb_zhuangche = Utils.findRequiredViewAsType(source, R.id.rb_zhuangche, "field 'rb_zhuangche'", RatingBar.class);
    target.rb_xieche = Utils.findRequiredViewAsType(source, R.id.rb_xieche, "field 'rb_xieche'", RatingBar.class);

    View view;
    // Throws if the layout has no commit button. The quoted text names the bound method in the
    // error message.
    view = Utils.findRequiredView(source, R.id.activity_evaluation_commitButton, "method 'commit'");
    commitButton = view;
    // ButterKnife's debouncing listener ignores further clicks until it is re-enabled on the main
    // thread, which limits duplicate submits from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        EvaluationActivity activity = target;
        String contentText = activity.mContentEditText.getContentText();
        // Null or empty text stops here with a toast, and evaluationInfo is left unchanged.
        if (TextUtils.isEmpty(contentText)) {
          AppUtils.showToast("请填写评价内容");
        } else {
          // These writes happen before the dispatch number check, so a tap refused below still
          // leaves the text and pictures stored on evaluationInfo.
          activity.evaluationInfo.evaluatecontent = contentText;
          String pictureUrls = activity.joinPictureIds();
          EvaluationInfo evaluationInfo = activity.evaluationInfo;
          evaluationInfo.evaluateimg = pictureUrls;
          evaluationInfo.type = 2;
          evaluationInfo.driverid = UserPrefs.InstanceHolder.instance.getUserId();
          // A missing dispatch number is only logged. The user sees no toast, and nothing is sent.
          if (TextUtils.isEmpty(activity.evaluationInfo.dispatchno)) {
            AppUtils.log("", "获取订单信息失败，未获取到调度单号dispathno");
          } else {
            double totalIntegral = 0.0;
            FlexboxSelectAdapter typeAdapter = activity.typeAdapter;
            // Collect the evaluation tags the user selected
            ArrayList selectedList = new ArrayList<>();
            // Selection state is looked up by adapter position, so every position is visited once.
            for (int i = 0; i < typeAdapter.getItemCount(); i++) {
              if (typeAdapter.selectedStates.get(i)) {
                selectedList.add(typeAdapter.getItem(i));
              }
            }
            // With no tags selected, orderEvaluateDetails keeps whatever value it already had, and
            // integral becomes "0.0".
            if (selectedList.size() > 0) {
              int size = selectedList.size();
              activity.evaluationInfo.orderEvaluateDetails = new ArrayList<>();
              for (int i = 0; i < size; i++) {
                EvaluationDetailInfo detailInfo = new EvaluationDetailInfo();
                detailInfo.type = ((DictionaryInfo) selectedList.get(i)).num;
                detailInfo.integral = ((DictionaryInfo) selectedList.get(i)).tips;
                // Each tip is parsed as a double, so a non-numeric tip throws
                // NumberFormatException and ends the click. Example: tips "2" and "1.5" sum to
                // 3.5, which is sent as "3.5".
                totalIntegral += Double.parseDouble(((DictionaryInfo) selectedList.get(i)).tips);
                activity.evaluationInfo.orderEvaluateDetails.add(detailInfo);
              }
            }
            activity.evaluationInfo.integral = "" + totalIntegral;
            AppUtils.log("", activity.evaluationInfo.toString());
            EvaluationInfo commitInfo = activity.evaluationInfo;
            EvaluationPresenterImpl evaluationPresenter = (EvaluationPresenterImpl) activity.presenter;
            // Goes through the presenter's model the same way loadDictionary does, passing the
            // presenter's context and lifecycle binding.
            evaluationPresenter.evaluationModel.evaluationCommitModel(evaluationPresenter.context, commitInfo, true,
                evaluationPresenter.view.bindLifecycle(),
                new EvaluationSubmitCallback(evaluationPresenter));
          }
        }
      }
    });
  }

  @Override
  public void unbind() {
    EvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.mPositiveEvaluationRadioButton = null;
    target.mContentEditText = null;
    target.mRecyclerView = null;
    target.mBlackListTabSwitchView = null;
    target.mTypeRecyclerView = null;

    target.rb_yunshu = null;
    target.rb_anquan = null;
    target.rb_fuwu = null;
    target.rb_zhuangche = null;
    target.rb_xieche = null;

    // Detaching the listener keeps a late click from reaching a target whose fields are already
    // null.
    commitButton.setOnClickListener(null);
    commitButton = null;
  }
}
