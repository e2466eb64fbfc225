/*
 * Shows a searchable, non-refreshable list of contracts and routes each row's buttons to other
 * screens or to a confirm dialog. Loading runs from loadPage, which wraps the page number and the
 * current search key in an OrderCondition, converts it through searchParams and hands it to the
 * presenter along with the shared listState. Search-key changes and one event type both reload
 * from the first page. The static createContract and postShenHe helpers take the fragment as
 * target, so listener and callback objects can send requests through its contractModel and
 * userInfoModel.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong;

import android.os.Bundle;
import android.view.View;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.UserInfoModel;
import com.lanbefen.consignor.mvp.model.enty.OrderCondition;
import com.lanbefen.consignor.mvp.model.hetong.ContractInfo;
import com.lanbefen.consignor.mvp.model.hetong.ContractModel;
import com.lanbefen.consignor.mvp.model.hetong.ShenPiTiJiaoOneBean;
import com.lanbefen.consignor.mvp.ui.activity.HeTongWatchActivity;
import com.lanbefen.consignor.mvp.ui.activity.ShenHeWatchOneActivity;

import consignor.shared.core.base.list.ListState;
import consignor.shared.core.event.EventType;
import consignor.shared.core.page.ui.screen.contract.CreateContractCallback;
import consignor.shared.core.page.ui.screen.contract.CreateContractConfirmListener;
import consignor.shared.core.page.ui.screen.contract.ShenHeSubmitCallback;
import consignor.shared.core.page.ui.screen.contract.adapter.ContractListAdapter;
import consignor.shared.core.page.ui.screen.contract.model.ContractListModel;
import consignor.shared.core.page.ui.screen.contract.mvp.ContractListPresenter;
import consignor.shared.core.page.ui.screen.contract.mvp.ContractListView;
import consignor.shared.core.page.ui.screen.contract.search.ContractSearchType;

import framework.mvp.base.MvpModel;
import framework.mvp.base.MvpView;
import framework.mvp.base.event.EventMessage;

import listkit.recycler.adapter.base.BaseRecyclerAdapter;

import uikit.widget.dialog.common.base.confirm.ConfirmDialog;

import java.util.HashMap;
import app.listeners.ItemAdapter;

public class ShenContractListFragment
    extends HeTongSearchFragment<ContractListView, ContractListPresenter>
    implements ContractListView {

  /**
   * Read only when createAdapter runs, so a later change does not reach an adapter that already
   * exists.
   */
  public String contractType = "";
  /**
   * Created with the fragment; createContract sends its request through this model.
   */
  public ContractModel contractModel = new ContractModel<>();
  /**
   * Null until assigned; the view binding creates it before the first getShenHeInfo call, and
   * postShenHe dereferences it, so it must be set first.
   */
  public UserInfoModel userInfoModel;
  /**
   * Sent as is by postShenHe; nothing in this class assigns it.
   */
  public ShenPiTiJiaoOneBean shenPiBean;

  @Override
  public BaseRecyclerAdapter createAdapter() {
    // The adapter gets the search parameters and contract type as they are at this moment.
    return new ContractListAdapter(getContext(), searchParams, contractType);
  }

  @Override
  public void setupSearchBar() {

    // Without search parameters the hint is left unchanged, but the add button below is hidden in
    // both cases.
    if (searchParams != null) {
      String hint = searchParams.getHint();
      if (mSearchKeyEditText != null) {
        mSearchKeyEditText.setHint(hint);
      }
    }

    // Hidden here even though the view binding attaches an add-contract click handler to this
    // button.
    fragment_contract_list_addContractButton.setVisibility(View.GONE);
  }

  @Override
  public void setItemClickListener() {
    // A row whose item is not a ContractInfo leaves contractInfo null, so the three navigation
    // cases do nothing, while the edit case still builds the dialog and passes null to the confirm
    // listener.
    listAdapter.onItemClickListener = new ItemAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        Object item = listAdapter.getData().get(position);
        ContractInfo contractInfo = null;
        if (item instanceof ContractInfo) {
          contractInfo = (ContractInfo) item;
        }

        // Each navigation case passes the contract under the "contractInfo" key, which
        // BaseContractAddActivity also reads from its extras.
        switch (view.getId()) {
          case R.id.item_contract_list_createTextView:
            if (contractInfo != null) {
              Bundle bundle = new Bundle();
              bundle.putParcelable("contractInfo", contractInfo);
              openActivity(ShenHeWatchOneActivity.class, bundle);
            }
            break;
          case R.id.item_contract_list_downloadTextView:
            if (contractInfo != null) {
              Bundle bundle = new Bundle();
              bundle.putParcelable("contractInfo", contractInfo);

              openActivity(LiuChengJieDianActivity.class, bundle);

            }
            break;
          case R.id.item_contract_list_watch:
            if (contractInfo != null) {
              Bundle bundle = new Bundle();
              bundle.putParcelable("contractInfo", contractInfo);
              openActivity(HeTongWatchActivity.class, bundle);
            }
            break;

          case R.id.item_contract_list_editTextView:
            // The anonymous confirm listener needs a final copy of the local variable.
            final ContractInfo finalContractInfo1 = contractInfo;

            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(getContext());
            builder.message = "是否生成提交？";
            builder.positiveText = "是";
            builder.negativeText = "否";
            builder.onConfirmListener = new CreateContractConfirmListener(ShenContractListFragment.this, finalContractInfo1);
            builder.show();

            break;

        }
      }
    };
  }

  @Override
  public void onSearchKeyChanged(String searchKey) {
    // Saved before reloading because loadPage reads this field for every page request.
    this.searchKey = searchKey;
    reload(true);
  }

  @Override
  public void onEvent(EventMessage event) {
    super.onEvent(event);

    // Only the event type whose ordinal is 23 triggers a reload; other events get only the
    // superclass handling.
    if (EventType.of(event.type).ordinal() == 23) {
      // Rows are cleared only after a load has happened, and a reload from the first page follows
      // in either case.
      if (loaded) {
        listAdapter.clear();
      }

      reload(true);
    }
  }

  @Override
  public MvpModel createModel() {
    return new ContractListModel(getContext());
  }

  @Override
  public MvpView createView() {
    // Each call starts a fresh paging state, which loadPage passes to the presenter on every
    // request.
    listState = new ListState();

    return this;
  }

  public ContractSearchType searchParams;
  public String searchKey;
  public ListState listState;

  /**
   * When searchParams is null, no request is sent and the list stays as it is.
   */
  @Override
  public void loadPage(int page, boolean refreshing) {
    if (searchParams != null) {
      OrderCondition condition = new OrderCondition();
      condition.page = page;
      condition.searchKey = searchKey;
      ((ContractListPresenter) presenter).loadList(searchParams.toParams(condition),
          refreshing, listState, page);
    }
  }

  @Override
  public boolean isPullToRefreshEnabled() {
    // 不能刷新
    return false;
  }

  /**
   * The item must be non-null because its id is read; the request always sends type "1" alongside
   * that id.
   */
  public static void createContract(ShenContractListFragment target
      , ContractInfo item) {

    // 请求服务器并处理数据
    HashMap<String, String> params = new HashMap<String, String>();
    params.put("id", item.id);
    params.put("type", "1");

    target.contractModel.createContractModel(target.getContext()
        , params, true, target.bindLifecycle()
        , new CreateContractCallback(target));
  }

  /**
   * Requires userInfoModel and shenPiBean to be set beforehand; the result goes to
   * ShenHeSubmitCallback with this fragment as target.
   */
  public static void postShenHe(ShenContractListFragment target) {
    target.userInfoModel.postShenHeIsTong(target.getActivity(), target.shenPiBean, true, target.bindLifecycle(), new ShenHeSubmitCallback(target));
  }

}
