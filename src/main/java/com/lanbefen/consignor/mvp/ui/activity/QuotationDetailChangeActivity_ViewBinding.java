/*
 * Attaches click handlers to four views in QuotationDetailChangeActivity's layout. The back view
 * closes the screen, and the other three accept the click without doing anything. No views are
 * stored on the activity, so unbind only clears the target and removes the four listeners.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;

public class QuotationDetailChangeActivity_ViewBinding implements Unbinder {
  public QuotationDetailChangeActivity target;

  public View viewBack;

  public View viewRightText;

  public View viewRightTextTwo;

  public View viewUpdate;

  public QuotationDetailChangeActivity_ViewBinding(final QuotationDetailChangeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id, so all four ids must exist, including those
    // of the views whose handlers are empty.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'close'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // finish closes only this screen; nothing is posted or saved.
        target.finish();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_text, "method 'rightText'");
    viewRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No action bound to this view
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_text_two, "method 'textTwo'");
    viewRightTextTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No action bound to this view
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_updata, "method 'upData'");
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No action bound to this view
      }
    });
  }

  @Override
  public void unbind() {
    // Unlike the other binders here, the field is checked and cleared directly without a local
    // copy, since no activity fields need clearing afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // All four listeners are removed, including the empty ones, and each view field is then set to
    // null.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRightText.setOnClickListener(null);
    viewRightText = null;
    viewRightTextTwo.setOnClickListener(null);
    viewRightTextTwo = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
  }
}
