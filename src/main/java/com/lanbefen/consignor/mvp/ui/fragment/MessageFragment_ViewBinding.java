/*
 * Binds the three SettingItemViews of MessageFragment and gives each a debounced click listener.
 * Each listener opens MessageListActivity with an int extra "type": 1 for the system item, 2 for
 * the active item and 3 for the order item. The clicked views are held in fields so unbind can
 * remove their listeners. unbind also nulls the fragment's fields and throws if it is called a
 * second time.
 */
package com.lanbefen.consignor.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.Unbinder;

import com.fenrario.common.widget.itemView.SettingItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.ui.activity.MessageListActivity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resource.EmptyViewProvider;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so null means the bindings were already cleared.
   */
  public MessageFragment target;

  public View viewSystemMessage;

  public View viewActiveMessage;

  public View viewOrderMessage;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the quoted text only names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.fragment_message_systemMessageSettingItemView, "field 'mSystemMessageSettingItemView' and method 'systemMessage'");
        target.mSystemMessageSettingItemView = Utils.castView(view, R.id.fragment_message_systemMessageSettingItemView, "field 'mSystemMessageSettingItemView'", SettingItemView.class);
    viewSystemMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        EmptyViewProvider provider = target;
        Bundle bundle = new Bundle();
        // The value 1 sets the system item's list apart from the 2 and 3 that the other two items
        // pass under the same key.
        bundle.putInt("type", 1);
        provider.openActivityWithExtras(MessageListActivity.class, bundle);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_message_activeMessageSettingItemView, "field 'mActiveMessageSettingItemView' and method 'activeMessage'");
        target.mActiveMessageSettingItemView = Utils.castView(view, R.id.fragment_message_activeMessageSettingItemView, "field 'mActiveMessageSettingItemView'", SettingItemView.class);
    viewActiveMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        EmptyViewProvider provider = target;
        Bundle bundle = new Bundle();
        // The active item passes 2 under "type".
        bundle.putInt("type", 2);
        provider.openActivityWithExtras(MessageListActivity.class, bundle);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_message_orderMessageSettingItemView, "field 'mOrderMessageSettingItemView' and method 'orderMessage'");
        target.mOrderMessageSettingItemView = Utils.castView(view, R.id.fragment_message_orderMessageSettingItemView, "field 'mOrderMessageSettingItemView'", SettingItemView.class);
    viewOrderMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        EmptyViewProvider provider = target;
        Bundle bundle = new Bundle();
        // The order item passes 3 under "type".
        bundle.putInt("type", 3);
        provider.openActivityWithExtras(MessageListActivity.class, bundle);
      }
    });
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSystemMessageSettingItemView = null;
        target.mActiveMessageSettingItemView = null;
        target.mOrderMessageSettingItemView = null;

    // Removing the listeners breaks the link from each view back to the fragment that the
    // anonymous listeners hold.
    viewSystemMessage.setOnClickListener(null);
    viewSystemMessage = null;
    viewActiveMessage.setOnClickListener(null);
    viewActiveMessage = null;
    viewOrderMessage.setOnClickListener(null);
    viewOrderMessage = null;
  }
}
