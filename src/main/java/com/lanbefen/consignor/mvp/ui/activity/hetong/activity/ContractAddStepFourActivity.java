/*
 * Second-to-last contract step, where the user builds a list of up to three products. Each new
 * ProductInfo is added with unit "T", and a row's delete button removes it. The empty tip is
 * updated after every add or remove. The contract-number editing and the commit step are attached
 * by the view binding through the public fields here. Because of the base class order, initView
 * creates the adapter before initListener uses it.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.hetong.ProductInfo;

import app.storage.AppUtils;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;

import consignor.shared.core.page.ui.screen.contract.adapter.ProductAdapter;

import lib.recycler.base.decoration.DividerDecoration;
import app.listeners.ItemAdapter;

public class ContractAddStepFourActivity
    extends BaseContractAddActivity {

  @BindView(R.id.activity_contract_add_step_four_contractNumberLinearLayout)
  public LinearLayout contractNumberLinearLayout;
  @BindView(R.id.activity_contract_add_step_four_contractNumberInputItemView)
  public InputItemView contractNumberInputItemView;
  @BindView(R.id.activity_contract_add_step_four_numberEditTextView)
  public TextView numberEditTextView;
  @BindView(R.id.activity_contract_add_step_four_productRecyclerView)
  public RecyclerView productRecyclerView;
  @BindView(R.id.activity_contract_add_step_four_emptyTipTextView)
  public TextView emptyTipTextView;

  /**
   * Created in initView; initListener and addProduct both assume it already exists.
   */
  public ProductAdapter productAdapter;

  /**
   * Toggled by the edit button in the view binding; it decides whether the contract-number input
   * is enabled.
   */
  public boolean isEditing;

  @Override
  public void initListener() {
    // Clicks on an index past the end, or on a null row, are ignored before the view id is
    // checked.
    productAdapter.onItemChildClickListener = new ItemAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(View view, int index) {
        // 移除
        if (index >= productAdapter.getDataCount() || productAdapter.getData().get(index) == null)
          return;
        switch (view.getId()) {
          case R.id.item_product_deleteButton:
            if (index < productAdapter.getDataCount()) {
              productAdapter.remove(index);
              // 更新提示
              updateEmptyTip();
            }
            break;
        }
      }
    };
  }

  /**
   * Call after every change to the adapter's rows so the tip matches the row count.
   */
  public void updateEmptyTip() {
    if (productAdapter.getDataCount() == 0) {
      emptyTipTextView.setVisibility(View.VISIBLE);
    } else {
      emptyTipTextView.setVisibility(View.GONE);
    }
  }

  /**
   * The title bar's right-hand text ("添加", getTitle2) calls this through onLeftClick.
   */
  @Override
  public void onLeftClick() {
    addProduct();
  }

  @Override
  public String getTitle2() {
    return "添加";
  }

  public void addProduct() {
    // Adding is refused once three rows exist. For example, with two rows a press adds a third,
    // and the next press only shows the toast.
    if(productAdapter.getDataCount()==3){
      AppUtils.showToast("最多添加三个");
      return;
    }
    ProductInfo productInfo = new ProductInfo();
    // The unit gets a default value, so the commit check on unit passes unless the user clears it.
    productInfo.unit = "T";
    productAdapter.add(productInfo);
    // 更新提示
    updateEmptyTip();
  }

  @Override
  public void initView() {
    // Runs after the base class sets its title, so this text replaces it.
    if (toolbarHelper.titleView != null) {
      toolbarHelper.titleView.setText("添加产品");
    }

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    productRecyclerView.setLayoutManager(layoutManager);
    //创建Item装饰的对象并设置给RecyclerView
    DividerDecoration decoration = new DividerDecoration(this, 0
        , AppUtils.dpToPx(10f), getResources().getColor(R.color.colorGrayBackground));
    productRecyclerView.addItemDecoration(decoration);

    productAdapter = new ProductAdapter(this);
    productRecyclerView.setAdapter(productAdapter);

    // Shows the number from the passed-in contract, or the empty contract's number when none was
    // passed.
    contractNumberInputItemView.setContent(contractInfo.contractno);
  }

  @Override
  public void setDefaultValues() {
    // Overwrites any isaudit value passed in from the previous screen, on every initViews run.
    contractInfo.isaudit = "2";
  }

  @Override
  public String getSubtitle() {
    return "添加产品";
  }

  @Override
  public BaseView createView() {
    return null;
  }

  @Override
  public EmptyViewProvider createFragment() {
    return null;
  }

  @Override
  public BasePresenter createPresenter() {
    return null;
  }

  @Override
  public int getLayoutId2() {
    return R.layout.activity_contract_add_step_four;
  }
}
