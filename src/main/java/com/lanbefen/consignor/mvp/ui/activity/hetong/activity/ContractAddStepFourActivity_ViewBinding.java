/*
 * Binds the product-step views into the activity's fields and attaches two handlers. The edit
 * button switches the contract-number input on and off. The commit button checks the products and
 * the contract number, writes them into the activity's contractInfo, and submits it through
 * contractModel.contractAddModel with a ContractAddCallback. unbind clears the fields and
 * listeners, and it throws when called twice.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.hetong.ContractInfo;
import com.lanbefen.consignor.mvp.model.hetong.ProductInfo;

import app.storage.AppUtils;

import consignor.shared.core.page.ui.screen.contract.callback.ContractAddCallback;

import java.util.List;

public class ContractAddStepFourActivity_ViewBinding
    implements Unbinder {

  public ContractAddStepFourActivity target;

  public View numberEditButton;

  public View commitButton;

  public ContractAddStepFourActivity_ViewBinding(final ContractAddStepFourActivity target
      , View source) {

    this.target = target;

    target.contractNumberLinearLayout = Utils.findRequiredViewAsType(source //
        , R.id.activity_contract_add_step_four_contractNumberLinearLayout
        , "field 'contractNumberLinearLayout'", LinearLayout.class);
    target.contractNumberInputItemView = Utils.findRequiredViewAsType(source //
        , R.id.activity_contract_add_step_four_contractNumberInputItemView
        , "field 'contractNumberInputItemView'", InputItemView.class);

    View view = Utils.findRequiredView(source //
        , R.id.activity_contract_add_step_four_numberEditTextView
        , "field 'numberEditTextView' and method 'edit'");
    target.numberEditTextView = Utils.castView(view //
        , R.id.activity_contract_add_step_four_numberEditTextView
        , "field 'numberEditTextView'", TextView.class);
    numberEditButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The first click enables the input and labels the button "保存"; the next disables it and
        // labels it "编辑".
        target.isEditing = !target.isEditing;

        target.contractNumberInputItemView.setItemEnable(target.isEditing);

        if (target.isEditing) {
          target.numberEditTextView.setText("保存");
        } else {
          target.numberEditTextView.setText("编辑");
        }
      }
    });

    target.productRecyclerView = Utils.findRequiredViewAsType(source //
        , R.id.activity_contract_add_step_four_productRecyclerView
        , "field 'productRecyclerView'", RecyclerView.class);
    target.emptyTipTextView = Utils.findRequiredViewAsType(source //
        , R.id.activity_contract_add_step_four_emptyTipTextView
        , "field 'emptyTipTextView'", TextView.class);

    view = Utils.findRequiredView(source //
        , R.id.activity_contract_add_step_four_commitButton//
        , "method 'commit'");

    commitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        List<ProductInfo> list = target.productAdapter.getData();
        // With no rows, the commit stops at a toast and no request is sent.
        if (list.size() <= 0) {
          AppUtils.showToast("请添加产品信息");
          return;
        }
        // The list is attached before validation, so it stays on contractInfo even when a check
        // below stops the commit.
        target.contractInfo.contractcontentlist = list;
        // Rows are checked in order, and within each row the fields are checked as name, type,
        // factory, unit, number, price. The first empty field shows its toast and ends the commit.
        // For example, a row with a name but no type shows "规格型号不能为空", and nothing is sent.
        for (ProductInfo info : list) {
          if (TextUtils.isEmpty(info.name)) {
            AppUtils.showToast("产品名称不能为空");
            return;
          }
          if (TextUtils.isEmpty(info.type)) {
            AppUtils.showToast("规格型号不能为空");
            return;
          }
          if (TextUtils.isEmpty(info.factory)) {
            AppUtils.showToast("生产厂家不能为空");
            return;
          }
          if (TextUtils.isEmpty(info.unit)) {
            AppUtils.showToast("计量单位不能为空");
            return;
          }
          if (TextUtils.isEmpty(info.number)) {
            AppUtils.showToast("数量不能为空");
            return;
          }
          if (TextUtils.isEmpty(info.price)) {
            AppUtils.showToast("单价不能为空");
            return;
          }
        }

        // A null id becomes an empty string, since TextUtils.isEmpty is true for both.
        if (TextUtils.isEmpty(target.contractInfo.id)) {
          target.contractInfo.id = "";
        }

        // The number is read from the input view rather than from contractInfo, so text edited
        // there is what gets sent; an empty value stops the commit.
        String contractNumber = target.contractNumberInputItemView.getContent();
        if (TextUtils.isEmpty(contractNumber)) {
          AppUtils.showToast("合同编号不能为空");
          return;
        }

        // 新建合同
        final ContractInfo finalContractInfo = target.contractInfo;
        finalContractInfo.contractno = contractNumber;

        // The same contractInfo object is given to the model and to the callback.
        target.contractModel.contractAddModel(target, finalContractInfo, true, target.bindLifecycle()
            , new ContractAddCallback(target, finalContractInfo));
      }
    });
  }

  @Override
  public void unbind() {
    final ContractAddStepFourActivity target = this.target;
    // A second unbind fails here, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.contractNumberLinearLayout = null;
    target.contractNumberInputItemView = null;
    target.numberEditTextView = null;

    target.productRecyclerView = null;
    target.emptyTipTextView = null;

    numberEditButton.setOnClickListener(null);
    numberEditButton = null;

    commitButton.setOnClickListener(null);
    commitButton = null;
  }
}
