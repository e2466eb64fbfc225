/*
 * Binds the record list's YCRefreshView into the activity's field, and unbind marks the binding as
 * cleared, throwing if it is called twice.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;

import com.lanbefen.consignor.R;

import butterknife.internal.Utils;

import org.yczbj.ycrefreshviewlib.view.YCRefreshView;

public class LiuLanLogActivity_ViewBinding implements Unbinder {
  public LiuLanLogActivity target;

  public LiuLanLogActivity_ViewBinding(LiuLanLogActivity target, View source) {
    this.target = target;

    // The lookup is required and typed, so a layout that lacks this id, or has a different view
    // type under it, fails during binding.
    target.layout_data_list_recyclerView = Utils.findRequiredViewAsType(source, R.id.layout_data_list_recyclerView, "field 'layout_data_list_recyclerView'", YCRefreshView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only the target reference is cleared; the activity's list field keeps its view.
    target = null;

  }
}
