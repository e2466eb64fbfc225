/*
 * Binds the HomeFragment layout. The constructor finds each required view in the source hierarchy,
 * stores it in the fragment's fields and attaches debounced click listeners to three of them. The
 * statistics view opens DisplayDataActivity. The more button and the total-count text both open
 * ConsignorListActivity with the fragment's consignorList. The three clickable views are also kept
 * here so unbind can detach their listeners and clear every field the constructor set; unbind
 * works only once per binding.
 */
package com.lanbefen.consignor.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.ConsignorInfo;
import com.lanbefen.consignor.mvp.ui.activity.ConsignorListActivity;
import com.lanbefen.consignor.mvp.ui.activity.display.DisplayDataActivity;
import com.lanbefen.consignor.widget.ArcTextView;
import com.lanbefen.consignor.widget.AuthStatusView;
import com.lanbefen.consignor.widget.GradientsTextView;
import com.lanbefen.consignor.widget.OrderOperateView;
import com.lanbefen.consignor.widget.StatisticsDataView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resource.EmptyViewProvider;

import java.util.ArrayList;

import org.yczbj.ycrefreshviewlib.view.YCRefreshView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks this binding as already cleared.
   */
  public HomeFragment target;

  /**
   * Kept only so unbind can remove the click listener attached to the statistics view.
   */
  public View viewStatisticsData;

  /**
   * Kept only so unbind can remove the listener attached to iv_more.
   */
  public View viewMore;

  /**
   * Kept only so unbind can remove the listener attached to tv_all_num.
   */
  public View viewAllNum;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class, so a layout that lacks any of these views fails here rather than later;
    // the quoted text only names the field in that error.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mVehicleTotalNumberTextView = Utils.findRequiredViewAsType(source, R.id.fragment_home_vehicleTotalNumberTextView, "field 'mVehicleTotalNumberTextView'", GradientsTextView.class);
        target.mTipTextView = Utils.findRequiredViewAsType(source, R.id.fragment_home_tipTextView, "field 'mTipTextView'", ArcTextView.class);
        target.mAuthStatusView = Utils.findRequiredViewAsType(source, R.id.fragment_home_authStatusView, "field 'mAuthStatusView'", AuthStatusView.class);
        target.mOperateView = Utils.findRequiredViewAsType(source, R.id.fragment_home_orderOperateView, "field 'mOperateView'", OrderOperateView.class);
    // Clickable views are fetched with findRequiredView and then cast in a separate step, so the
    // same View reference can be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.fragment_home_statisticsDataView, "field 'mStatisticsDataView' and method 'statisticsInfo'");
        target.mStatisticsDataView = Utils.castView(view, R.id.fragment_home_statisticsDataView, "field 'mStatisticsDataView'", StatisticsDataView.class);
    viewStatisticsData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment is used through its EmptyViewProvider type to start DisplayDataActivity
        // with no extras.
        EmptyViewProvider provider = target;
        provider.openActivity(DisplayDataActivity.class);
      }
    });
        target.ll_putong_send = Utils.findRequiredViewAsType(source, R.id.ll_putong_send, "field 'll_putong_send'", LinearLayout.class);
        target.ll_zhaoche_send = Utils.findRequiredViewAsType(source, R.id.ll_zhaoche_send, "field 'll_zhaoche_send'", LinearLayout.class);
        target.ll_youzhi_send = Utils.findRequiredViewAsType(source, R.id.ll_youzhi_send, "field 'll_youzhi_send'", LinearLayout.class);
        target.tv_qrcode_scan = Utils.findRequiredViewAsType(source, R.id.tv_qrcode_scan, "field 'tv_qrcode_scan'", TextView.class);
        target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'setHuoQuanTwo'");
        target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", TextView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        HomeFragment fragmentRef = target;
        ArrayList<ConsignorInfo> consignorList = fragmentRef.consignorList;
        // Nothing opens when the list is null or empty. With two consignors loaded, for example,
        // the list goes into the bundle under "consignorList" and ConsignorListActivity starts
        // with it.
        if (consignorList != null && consignorList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("consignorList", fragmentRef.consignorList);
            fragmentRef.openActivityWithExtras(ConsignorListActivity.class, bundle);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_num, "field 'tv_all_num' and method 'setHuoQuan'");
        target.tv_all_num = Utils.castView(view, R.id.tv_all_num, "field 'tv_all_num'", TextView.class);
    viewAllNum = view;
    // Behaves the same as the more button: the total-count text opens the consignor list only when
    // the list has at least one entry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        HomeFragment fragmentRef = target;
        ArrayList<ConsignorInfo> consignorList = fragmentRef.consignorList;
        if (consignorList != null && consignorList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("consignorList", fragmentRef.consignorList);
            fragmentRef.openActivityWithExtras(ConsignorListActivity.class, bundle);
        }
      }
    });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.layout_data_list_recyclerView, "field 'mRecyclerView'", YCRefreshView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call throws instead of passing silently, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the fragment keeps no view references once its views are
    // gone.
    target.mSwipeRefreshLayout = null;
        target.mVehicleTotalNumberTextView = null;
        target.mTipTextView = null;
        target.mAuthStatusView = null;
        target.mOperateView = null;
        target.mStatisticsDataView = null;
        target.ll_putong_send = null;
        target.ll_zhaoche_send = null;
        target.ll_youzhi_send = null;
        target.tv_qrcode_scan = null;
        target.tv_toolbar_title = null;
        target.iv_more = null;
        target.tv_all_num = null;
        target.mRecyclerView = null;

    // The listeners are removed because each anonymous listener holds the fragment, and this
    // breaks the link from the views back to it.
    viewStatisticsData.setOnClickListener(null);
    viewStatisticsData = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewAllNum.setOnClickListener(null);
    viewAllNum = null;
  }
}
