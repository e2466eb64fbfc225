/*
 * Binds OrderDetailActivity's recycler and action button to its public fields by id, in the
 * ButterKnife style. unbind clears both fields and may run only once.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.lanbefen.consignor.R;

import butterknife.internal.Utils;

import org.yczbj.ycrefreshviewlib.view.YCRefreshView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  public OrderDetailActivity target;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_recyclerView, "field 'mRecyclerView'", YCRefreshView.class);
    target.mActionImageView = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_actionImageView, "field 'mActionImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mActionImageView = null;
  }
}
