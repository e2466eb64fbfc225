/*
 * Binds MessageDetailActivity's three text views from the inflated layout and clears them on
 * unbind. Each lookup throws if the view id is absent or not a TextView. Because unbind nulls
 * target, the binding can be released only once.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanbefen.consignor.R;

import butterknife.internal.Utils;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  public MessageDetailActivity target;

  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    this.target = target;

    // These fields must be bound before initViews fills them, or setText would fail on a null
    // view.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.activity_message_detail_titleTextView, "field 'mTitleTextView'", TextView.class);
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.activity_message_detail_timeTextView, "field 'mTimeTextView'", TextView.class);
    target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.activity_message_detail_contentTextView, "field 'mContentTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise clear an activity that is no longer
    // bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mTimeTextView = null;
    target.mContentTextView = null;
  }
}
