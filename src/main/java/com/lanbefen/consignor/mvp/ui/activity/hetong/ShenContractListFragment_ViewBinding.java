/*
 * Connects two buttons on the fragment's view and detaches them again. The add button opens
 * ContractAddStepOneActivityNew. The review button sends one getShenHeInfo request for each row
 * currently in the list, using type "2" and that row's contract number. It then schedules
 * ShenHeDelayedTask on a Handler to run three seconds later. unbind releases the fragment and both
 * listeners, and it throws if it is called a second time.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong;

import android.os.Handler;
import android.view.View;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.UserInfoModel;
import com.lanbefen.consignor.mvp.model.hetong.ContractInfo;
import com.lanbefen.consignor.mvp.ui.activity.hetong.activity.ContractAddStepOneActivityNew;

import helper.ui.UiUtils;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import consignor.shared.core.page.ui.screen.contract.ShenHeDelayedTask;
import consignor.shared.core.page.ui.screen.contract.ShenHeInfoCallback;

import java.util.HashMap;
import java.util.List;

public class ShenContractListFragment_ViewBinding extends HeTongSearchFragment_ViewBinding {

  public ShenContractListFragment target;

  public View addContractButton;
  public View shenHeButton;

  public ShenContractListFragment_ViewBinding(final ShenContractListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;

    view = Utils.findRequiredView(source, R.id.fragment_contract_list_addContractButton
        , "method 'addContract'");
    addContractButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startActivity2(ContractAddStepOneActivityNew.class);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shenhe
        , "method 'shenHe'");
    shenHeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        UiUtils.showToast("开始执行");
        // Every row is cast to ContractInfo. The user model is created lazily, on the first row
        // only. For an empty list no request is sent, but the delayed task is still posted. The
        // three-second delay is fixed and does not wait for any response.
        List list = target.listAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
          ContractInfo info = (ContractInfo) list.get(i);
          if (target.userInfoModel == null) {
            target.userInfoModel = new UserInfoModel<>();
          }
          HashMap<String, String> params = new HashMap<>();
          params.put("type", "2");
          params.put("contractno", info.contractno);
          target.userInfoModel.getShenHeInfo(target.getActivity(), params, true, target.bindLifecycle()
              , new ShenHeInfoCallback(target, info));
        }
        // 所有审核信息请求发出后延时处理
        new Handler().postDelayed(new ShenHeDelayedTask(target), 3000L);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target = null;

    addContractButton.setOnClickListener(null);
    addContractButton = null;
    shenHeButton.setOnClickListener(null);
    shenHeButton = null;

    super.unbind();
  }
}
