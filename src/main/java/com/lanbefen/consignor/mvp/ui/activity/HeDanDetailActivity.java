/*
 * Lists the merged-order rows of one dispatch order and lets the user add, delete and submit them.
 * initViews wires the adapter, sending the row delete button to HeDanDeleteClickListener, binds
 * the add and submit buttons, and then starts loading. details and heDanList are two fields
 * holding the same ArrayList, so a row added through one name is seen through the other. submit
 * sends that list. refreshList switches between the list and the empty text depending on whether
 * the list it is given has rows.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.OrderModel;
import com.lanbefen.consignor.mvp.model.enty.HeDanListBean;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.consignor.adapter.ReconciliationAdapter;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.ui.listener.HeDanDeleteClickListener;
import app.ui.listener.HeDanDetailLoadCallback;
import app.ui.listener.HeDanSubmitCallback;

/**
 * 合单：调度单（extra "orderInfo"）下的销货单号与重量列表。打开时按调度单号加载已有合单，
 * "添加"追加一行空白合单，行内"删除"删掉一行（未保存的行直接移除，已保存的先请求服务器），
 * "提交"把整个列表发给服务器，成功后关闭。
 */
public class HeDanDetailActivity extends BaseActivity {

    /**
     * Null when the extra is missing. loadDetails and addRow then fall back to empty strings.
     */
    public OrderInfo orderInfo;
    public OrderModel model;
    public ReconciliationAdapter adapter;
    /** 显示中的合单行；行的位置就是列表下标 */
    public List<HeDanListBean> details = new ArrayList<>();
    /** 同一个列表：删除未保存的行时用这个名字 */
    public List<HeDanListBean> heDanList = details;

    public RecyclerView recyclerView;
    public TextView emptyTextView;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_hedan_detail;
    }

    @Override
    public String getSubtitle() {
        return "合单";
    }

    @Override
    public void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderInfo = bundle.getParcelable("orderInfo");
        }
        model = new OrderModel();
        recyclerView = findViewById(R.id.activity_hedan_detail_recyclerView);
        emptyTextView = findViewById(R.id.activity_hedan_detail_emptyTextView);
        adapter = new ReconciliationAdapter(this, null);
        final HeDanDeleteClickListener deleteListener = new HeDanDeleteClickListener(this);
        // The row's delete button is registered as a child click; it reaches the delete listener
        // with that button as the view.
        adapter.onItemChildClickListener = (view, position) -> deleteListener.onItemClick(view, position);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Each tap appends one more blank row, so several unsaved rows can exist at once.
        findViewById(R.id.activity_hedan_detail_addTextView).setOnClickListener(v -> addRow());
        findViewById(R.id.activity_hedan_detail_submitButton).setOnClickListener(v -> submit());

        // Loading runs last, once the adapter and the views it fills are in place.
        loadDetails();
    }

    /**
     * 按调度单号加载已有合单
     */
    public void loadDetails() {
        HashMap<String, String> params = new HashMap<>();
        // A missing order or dispatch number is sent as an empty string; the key is still
        // included.
        params.put("dispatchno", orderInfo == null || orderInfo.dispatchno == null ? "" : orderInfo.dispatchno);
        // The load is tied to this screen's lifecycle, and its result goes to a
        // HeDanDetailLoadCallback that holds this activity.
        model.getHeDanList(this, params, true, bindLifecycle(), new HeDanDetailLoadCallback(this));
    }

    /**
     * 追加一行未保存的合单（id 为空），带上本调度单的运单号和调度单号
     */
    public void addRow() {
        // If orderInfo exists but its billno or dispatchno is null, the new row carries null, not
        // an empty string.
        String billno = orderInfo == null ? "" : orderInfo.billno;
        String dispatchno = orderInfo == null ? "" : orderInfo.dispatchno;
        // The row goes at the end, so with three rows already present the new one sits at position
        // 3.
        heDanList.add(new HeDanListBean(billno, "", dispatchno, "", ""));
        // The whole list goes back to the adapter and the empty state is worked out again.
        refreshList(heDanList);
    }

    /**
     * 提交整个合单列表
     */
    public void submit() {
        // Sends the whole list as it stands, including rows just added and not yet saved.
        model.sendHeDanTrue(this, heDanList, true, bindLifecycle(), new HeDanSubmitCallback(this));
    }

    /**
     * Shows the given list. details and heDanList are not reassigned here.
     */
    public void showDetails(List<HeDanListBean> list) {
        refreshList(list);
    }

    /**
     * A null or empty list hides the RecyclerView and shows the empty text; otherwise the reverse.
     * The list reaches the adapter even when it is null.
     */
    public void refreshList(List<HeDanListBean> list) {
        adapter.setData(list);
        boolean empty = list == null || list.isEmpty();
        emptyTextView.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    public void showEmpty() {
        // Shows whatever details holds now. It is empty unless rows were added with addRow.
        refreshList(details);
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
    public BaseView createView() {
        return null;
    }
}
