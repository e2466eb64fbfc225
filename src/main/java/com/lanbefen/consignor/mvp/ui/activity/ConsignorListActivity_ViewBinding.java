/*
 * Binds the consignor list's RecyclerView into the activity and clears it on unbind. A second
 * unbind throws, because the target is cleared by the first.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;

public class ConsignorListActivity_ViewBinding implements Unbinder {
  public ConsignorListActivity target;

  public ConsignorListActivity_ViewBinding(ConsignorListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout has no view with this id or if the view is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_consignor_list_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConsignorListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
