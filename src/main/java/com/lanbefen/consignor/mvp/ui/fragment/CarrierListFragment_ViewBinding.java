/*
 * Adds the add-carrier button to the search fragment's bindings. A tap on it opens
 * AddCarrierActivity with the fragment's own arguments, so a driverInfo passed in goes along.
 * unbind removes this listener first and then lets the parent clear its own bindings.
 */
package com.lanbefen.consignor.mvp.ui.fragment;

import android.view.View;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.ui.activity.carrier.AddCarrierActivity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CarrierListFragment_ViewBinding extends SearchFragment_ViewBinding {
  public CarrierListFragment target;

  public View addCarrierButton;

  public CarrierListFragment_ViewBinding(final CarrierListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_carrier_list_addCarrierButton, "method 'addCarrier'");
    addCarrierButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // getArguments may be null when the fragment was opened without arguments.
        target.startActivityWithExtras(AddCarrierActivity.class, target.getArguments());
      }
    });
  }

  @Override
  public void unbind() {
    // Checks only this class's target; the parent unbind does its own check.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    addCarrierButton.setOnClickListener(null);
    addCarrierButton = null;

    // Called last, after this class's listener is removed.
    super.unbind();
  }
}
