/*
 * Screen for reporting a driver default, built on DriverDefaultUpPictureActivity. initViews runs
 * the parent's setup first. It then reads the OrderInfo parcelable from the intent extras and
 * copies its dispatchno into dispatchNo. When there is no order it shows a toast and leaves
 * dispatchNo null. The commit handler in the binding class reads these fields, and
 * shouldConfirmExit returns true.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.DriverDefaultInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import app.resource.EmptyViewProvider;
import app.resource.BasePresenter;
import app.resource.BaseView;

public class DriverDefaultActivity extends DriverDefaultUpPictureActivity {

  @BindView(R.id.activity_feed_back_suggestEditText)
  public MultiLineEditText mSuggestEditText;

  @BindView(R.id.activity_feed_back_contractInputItemView)
  public InputItemView mContractInputItemView;

  @BindView(R.id.activity_feed_back_recyclerView)
  public RecyclerView mRecyclerView;

  /**
   * Null unless the extras held an OrderInfo; the commit handler sends this value as the
   * dispatchno parameter.
   */
  public String dispatchNo;
  public OrderInfo orderInfo;
  /**
   * Not set here; the commit handler in the binding creates it when it is null.
   */
  public DriverDefaultInfo driverDefaultInfo;

  @Override
  public EmptyViewProvider createFragment() {
    return null;
  }

  @Override
  public BasePresenter createPresenter() {
    return null;
  }

  @Override
  public BaseView createView() {
    return null;
  }

  @Override
  public int getLayoutId2() {
    return R.layout.activity_driver_default;
  }

  @Override
  public String getSubtitle() {
    return "司机违约";
  }

  @Override
  public void initViews() {
    // The parent's setup runs before the extras are read.
    super.initViews();
    Bundle bundle = getIntent().getExtras();
    if(null!=bundle){
      if(!bundle.isEmpty()){
        orderInfo = bundle.getParcelable("orderInfo");
        if (orderInfo!= null) {
          dispatchNo = orderInfo.dispatchno;
        } else {
          // Only a toast is shown; the screen stays open with dispatchNo still null.
          Toast.makeText(this,"订单错误",Toast.LENGTH_SHORT).show();
        }
      }
    }

  }

  @Override
  public boolean shouldConfirmExit() {
    return true;
  }
}
