/*
 * Binds the activity's grid and three text views, and attaches a click handler to each of the
 * three text views. The two date handlers each build a time picker on first use, store it on the
 * activity and show it; each picker gets a selection listener constructed with the activity. The
 * search handler reruns loadStatistics with whatever startDate and endDate the activity holds at
 * that moment. unbind removes all three listeners and clears the target reference, the grid and
 * the two date labels.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.consignor.app.mvp.ui.activity.EndDateSelectListener;
import com.consignor.app.mvp.ui.activity.StartDateSelectListener;
import com.lanbefen.consignor.R;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;

import app.storage.AppUtils;

public class ShenHeTongJiActivity_ViewBinding implements Unbinder {
  public ShenHeTongJiActivity target;

  /**
   * The clicked views are kept here so that unbind can remove their listeners after the target's
   * fields have been cleared.
   */
  public View qishiView;

  public View zhongzhiView;

  public View sousuoView;

  public ShenHeTongJiActivity_ViewBinding(final ShenHeTongJiActivity target, View source) {
    this.target = target;

    View view;
    target.gv_tongji = Utils.findRequiredViewAsType(source, R.id.gv_tongji, "field 'gv_tongji'", GridView.class);
    // findRequiredView followed by castView gives the same typed field as findRequiredViewAsType,
    // and it also keeps the plain View for the listener below.
    view = Utils.findRequiredView(source, R.id.tv_qishi, "field 'tv_qishi' and method 'qishiTime'");
    target.tv_qishi = Utils.castView(view, R.id.tv_qishi, "field 'tv_qishi'", TextView.class);
    qishiView = view;
    // DebouncingOnClickListener ignores clicks on debounced views until its posted reset runs on
    // the main thread, so a quick double tap does not run doClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ShenHeTongJiActivity activity = target;
        // The picker is cached on the activity, so later taps reuse the same picker and listener
        // instead of building new ones.
        if (activity.startDatePicker == null) {
          StartDateSelectListener startDateListener = new StartDateSelectListener(activity);
          // TYPE_PICKER_TIME selects the time picker variant; the confirm and cancel text both use
          // colorAccent.
          PickerOptions builder = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
          builder.context = activity;
          builder.timeSelectListener = startDateListener;
          builder.textColorConfirm = AppUtils.getColor(activity, R.color.colorAccent);
          builder.textColorCancel = AppUtils.getColor(activity, R.color.colorAccent);
          builder.textContentTitle = "请选择起始日期";
          activity.startDatePicker = new TimePickerView(builder);
        }
        activity.startDatePicker.show();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhongzhi, "field 'tv_zhongzhi' and method 'zhongzhiTime'");
    target.tv_zhongzhi = Utils.castView(view, R.id.tv_zhongzhi, "field 'tv_zhongzhi'", TextView.class);
    zhongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ShenHeTongJiActivity activity = target;
        // This follows the same lazy pattern as the start picker, but with its own listener and
        // field, so the two pickers hold no shared state.
        if (activity.endDatePicker == null) {
          EndDateSelectListener endDateListener = new EndDateSelectListener(activity);
          PickerOptions builder = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
          builder.context = activity;
          builder.timeSelectListener = endDateListener;
          builder.textColorConfirm = AppUtils.getColor(activity, R.color.colorAccent);
          builder.textColorCancel = AppUtils.getColor(activity, R.color.colorAccent);
          builder.textContentTitle = "请选择终止日期";
          activity.endDatePicker = new TimePickerView(builder);
        }
        activity.endDatePicker.show();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sousuo, "field 'tv_sousuo' and method 'souSuo'");
    target.tv_sousuo = Utils.castView(view, R.id.tv_sousuo, "field 'tv_sousuo'", TextView.class);
    sousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The query sends the current startDate and endDate exactly as the activity holds them;
        // nothing else is checked here.
        target.loadStatistics();
      }
    });
  }

  @Override
  public void unbind() {
    ShenHeTongJiActivity target = this.target;
    // A second unbind call throws here, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_tongji = null;
    target.tv_qishi = null;
    target.tv_zhongzhi = null;

    // Removing the listeners drops the anonymous handlers, which each hold the final target, from
    // the views.
    qishiView.setOnClickListener(null);
    qishiView = null;
    zhongzhiView.setOnClickListener(null);
    zhongzhiView = null;
    sousuoView.setOnClickListener(null);
    sousuoView = null;
  }
}
