/*
 * Looks up the web view and watermark view in the source view and stores them on the target
 * activity's fields. unbind drops the target reference and clears the webView field.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.utils.shuiyin.WaterMarkView;

public class HeTongWatchActivity_ViewBinding implements Unbinder {
  public HeTongWatchActivity target;

  public HeTongWatchActivity_ViewBinding(HeTongWatchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of returning null when the id is absent from the
    // layout or the view has another type, so a broken layout fails at bind time.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.wmv = Utils.findRequiredViewAsType(source, R.id.wmv, "field 'wmv'", WaterMarkView.class);
  }

  @Override
  public void unbind() {
    HeTongWatchActivity target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
