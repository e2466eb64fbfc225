/*
 * Connects the confirm-document layout to ConfirmDocumentActivity. It finds the time item, the two
 * edit texts and the title view, and assigns them to the activity. It attaches debounced click
 * listeners that forward to clickTime, clickTrue and clickFalse. The three clickable views are
 * kept in fields so that unbind can detach their listeners after clearing the activity's
 * references.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrario.common.widget.itemView.SettingItemView;
import com.lanbefen.consignor.R;

public class ConfirmDocumentActivity_ViewBinding implements Unbinder {
  public ConfirmDocumentActivity target;

  /**
   * Each of the three view fields exists only so unbind can remove the listener set on that view.
   */
  public View timeView;

  public View positiveView;

  public View negativeView;

  public ConfirmDocumentActivity_ViewBinding(final ConfirmDocumentActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field binding and the click binding for the time item.
    view = Utils.findRequiredView(source, R.id.siv_daohuo_time, "field 'siv_daohuo_time' and method 'clickTime'");
    // castView checks that the found view is a SettingItemView before it is assigned.
    target.siv_daohuo_time = Utils.castView(view, R.id.siv_daohuo_time, "field 'siv_daohuo_time'", SettingItemView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTime();
      }
    });
    target.tipTextView = Utils.findRequiredViewAsType(source, R.id.dialog_order_share_tipTextView, "field 'tipTextView'", EditText.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.dialog_order_share_contextTextView, "field 'contentTextView'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.layout_operate_tip_dialog_titleTextView, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_operate_tip_dialog_positiveTextView, "method 'clickTrue'");
    positiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTrue();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_operate_tip_dialog_negativeTextView, "method 'clickFalse'");
    negativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFalse();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmDocumentActivity target = this.target;
    // Calling unbind a second time throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.siv_daohuo_time = null;
    target.tipTextView = null;
    target.contentTextView = null;

    timeView.setOnClickListener(null);
    timeView = null;
    positiveView.setOnClickListener(null);
    positiveView = null;
    negativeView.setOnClickListener(null);
    negativeView = null;
  }
}
