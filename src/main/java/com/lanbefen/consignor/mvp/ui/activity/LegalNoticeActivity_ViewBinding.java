/*
 * Wires the two rows of the legal-notice screen so that each one opens a web page. The constructor
 * looks up each required view in the source layout, keeps a reference to it, and attaches a
 * debounced click listener. That listener starts WebViewActivity with "url" and "title" extras.
 * Both URLs join the API service's base URL to the same path and differ only in the type query
 * value. unbind undoes this by clearing the target and detaching both listeners, and a second call
 * throws.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Unbinder;

import com.fenrario.common.WebViewActivity;
import com.lanbefen.consignor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.network.ApiManager;

public class LegalNoticeActivity_ViewBinding implements Unbinder {
  public LegalNoticeActivity target;

  /**
   * Kept only so unbind can detach its click listener; the privacy-policy view is kept the same
   * way.
   */
  public View userAgreementView;

  public View privacyPolicyView;

  public LegalNoticeActivity_ViewBinding(LegalNoticeActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is required, so a layout without this id fails here during binding rather than
    // later when a click arrives.
    view = Utils.findRequiredView(source, R.id.activity_legal_notice_userAgreementSettingItemView, "method 'userAgreement'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        Context context = target;
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        // The base URL is read at click time, not at bind time, so the page uses whatever base URL
        // the service holds when the row is tapped.
        bundle.putString("url", ApiManager.getInstance().service.baseUrl + "smc/systemcause/cause?terminal=android&type=DriverRegister");
        bundle.putString("title", "用户协议");
        intent.putExtras(bundle);
        context.startActivity(intent);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_legal_notice_privacyPolicySettingItemView, "method 'privacyPolicy'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        Context context = target;
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", ApiManager.getInstance().service.baseUrl + "smc/systemcause/cause?terminal=android&type=DriverRegisterPatch");
        bundle.putString("title", "隐私政策");
        intent.putExtras(bundle);
        context.startActivity(intent);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind has already run, so a second call throws IllegalStateException
    // instead of detaching listeners that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
