/*
 * Binds MessageListActivity's edit button, edit bar and the bar's delete, save and cancel buttons
 * from the inflated layout, and releases them on unbind. Each lookup throws if the view id is
 * missing or of the wrong type, so a layout without any of these views fails at bind time rather
 * than later in a click handler. Because unbind nulls target, it works only once.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanbefen.consignor.R;

import butterknife.internal.Utils;

public class MessageListActivity_ViewBinding implements Unbinder {
  public MessageListActivity target;

  public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
    this.target = target;

    // All five must be bound before afterViewsInitialized attaches its click listeners to them.
    target.mEditTextView = Utils.findRequiredViewAsType(source, R.id.activity_message_list_editTextView, "field 'mEditTextView'", TextView.class);
    target.mEditLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_message_list_editLinearLayout, "field 'mEditLinearLayout'", LinearLayout.class);
    target.mDeleteTextView = Utils.findRequiredViewAsType(source, R.id.activity_message_list_deleteTextView, "field 'mDeleteTextView'", TextView.class);
    target.mSaveTextView = Utils.findRequiredViewAsType(source, R.id.activity_message_list_saveTextView, "field 'mSaveTextView'", TextView.class);
    target.mCancelTextView = Utils.findRequiredViewAsType(source, R.id.activity_message_list_cancelTextView, "field 'mCancelTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageListActivity target = this.target;
    // A second unbind throws here instead of nulling fields on an activity that is no longer
    // bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views once the binding is
    // released.
    target.mEditTextView = null;
    target.mEditLinearLayout = null;
    target.mDeleteTextView = null;
    target.mSaveTextView = null;
    target.mCancelTextView = null;
  }
}
