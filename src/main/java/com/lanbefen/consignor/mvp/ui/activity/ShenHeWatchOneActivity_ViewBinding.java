/*
 * Binds the web view and watermark view to the activity, and wires the tv_jinshenhe view to open
 * HeTongShenPiBossActivity with the contract number as the danHao extra. unbind removes that
 * listener, then clears the target reference and the webView field.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.ui.activity.hetong.HeTongShenPiBossActivity;
import com.lanbefen.consignor.utils.shuiyin.WaterMarkView;

public class ShenHeWatchOneActivity_ViewBinding implements Unbinder {
  public ShenHeWatchOneActivity target;

  public View jinshenheView;

  public ShenHeWatchOneActivity_ViewBinding(final ShenHeWatchOneActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.wmv = Utils.findRequiredViewAsType(source, R.id.wmv, "field 'wmv'", WaterMarkView.class);
    // Only a click handler is bound for this id; no field on the activity holds this view.
    view = Utils.findRequiredView(source, R.id.tv_jinshenhe, "method 'newtBu'");
    jinshenheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ShenHeWatchOneActivity activity = target;
        // Taps do nothing while contractInfo is null, which is the case when the intent had no
        // extras.
        if (activity.contractInfo != null) {
          Bundle bundle = new Bundle();
          bundle.putString("danHao", activity.contractInfo.contractno);
          activity.startActivityWithExtras(HeTongShenPiBossActivity.class, bundle);
        }
      }
    });
  }

  @Override
  public void unbind() {
    ShenHeWatchOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw at the check above.
    this.target = null;

    target.webView = null;

    jinshenheView.setOnClickListener(null);
    jinshenheView = null;
  }
}
