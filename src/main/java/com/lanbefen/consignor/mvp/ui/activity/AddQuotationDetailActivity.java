/*
 * Shows one quotation, with its content text, remarks and a list of item entries, either parsed
 * from JSON in the intent or as a new empty quotation. lookType from the extras picks the mode: 1
 * lets row taps open the item editor, while 2, the default, hides the three action views and stops
 * both text fields from taking focus. Editing opens PaiHaoActivity with the item as JSON, and
 * EventQuotationPaiHaoBean events received on the main thread add, replace or close, after which
 * the adapter is refilled from quotationRecords. quotationRecords owns the item list; the binding
 * class reads and saves it.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.DriverModel;
import com.lanbefen.consignor.mvp.model.QuotationListBean;
import com.lanbefen.consignor.mvp.model.enty.EventQuotationPaiHaoBean;


import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.consignor.adapter.QuotationDetailAdapter;
import app.ui.listener.QuotationItemRemoveListener;
import app.listeners.ItemAdapter;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import lib.recycler.base.decoration.DividerDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.storage.AppUtils;

public class AddQuotationDetailActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    public RelativeLayout rl_back;

    @BindView(R.id.tv_right_text)
    public TextView tv_right_text;

    @BindView(R.id.tv_title_middle)
    public TextView tv_title_middle;

    @BindView(R.id.tv_right_text_two)
    public TextView tv_right_text_two;

    @BindView(R.id.et_baojia_text)
    public EditText et_baojia_text;

    @BindView(R.id.et_beizhu_text)
    public EditText et_beizhu_text;

    @BindView(R.id.rv_select_body)
    public RecyclerView rv_select_body;

    @BindView(R.id.tv_updata)
    public TextView tv_updata;

    public QuotationDetailAdapter quotationAdapter;

    public DriverModel<AddQuotationDetailActivity> driverModel;

    /**
     * Owns the item list the adapter shows; events, fillViews and the save action all work from
     * it.
     */
    public QuotationListBean.QuotationRecords quotationRecords;

    public int lookType;//1 编辑状态 可以编辑查询详情 2 审核状态 单纯的查看详情

    @Override
    public void initViews() {
        toolbarHelper.setToolbarVisible(false);
        tv_title_middle.setText("报价详情");
        driverModel = new DriverModel<AddQuotationDetailActivity>();
        //解析传递过来的数据
        Bundle bundle = getIntent().getExtras();
        // A non-empty quatationDetail extra is parsed from JSON into the record; otherwise a blank
        // record with an empty item list is made, so list calls later in this method and in event
        // handling have a list to work on.
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("quatationDetail"))) {//详情
            String getString = bundle.getString("quatationDetail");
            Gson gson = new Gson();
            quotationRecords = gson.fromJson(getString, QuotationListBean.QuotationRecords.class);
        } else {
            //初始化序列化类
            ArrayList<QuotationListBean.QuotationRecords.PlasticsQuotationListDTO> list = new ArrayList<QuotationListBean.QuotationRecords.PlasticsQuotationListDTO>();
            quotationRecords = new QuotationListBean.QuotationRecords();
            quotationRecords.setPlasticsQuotationList(list);
        }
        // Without extras, or without a lookType key, the screen opens in view-only mode 2.
        lookType = bundle != null ? bundle.getInt("lookType", 2) : 2;

        if (2 == lookType) {//查看模式
            tv_right_text.setVisibility(View.GONE);
            tv_right_text_two.setVisibility(View.GONE);
            // With focus disabled the fields cannot take input, while their text still shows.
            et_baojia_text.setFocusable(false);
            et_beizhu_text.setFocusable(false);
            tv_updata.setVisibility(View.GONE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_select_body.setLayoutManager(linearLayoutManager);
        //初始化Adapter
        quotationAdapter = new QuotationDetailAdapter(this, quotationRecords.getPlasticsQuotationList(), lookType);
        rv_select_body.setAdapter(quotationAdapter);
        //添加分割线
        DividerDecoration divider = new DividerDecoration(this, 0, AppUtils.dpToPx(10.0F), getResources().getColor(R.color.colorLineGray));
        rv_select_body.addItemDecoration(divider);
        // fillViews must run after the adapter exists, because it clears and refills it.
        fillViews();

        quotationAdapter.onItemClickListener = new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Row taps open the editor only in edit mode 1; in mode 2 they do nothing.
                if (1 == lookType) {//编辑状态
                    openEditPage(AddQuotationDetailActivity.this, position);
                }
            }
        };

        quotationAdapter.onItemChildClickListener = new ItemAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                int id = view.getId();
                // Child clicks do not check lookType: tv_change opens the editor and tv_delete
                // asks for confirmation whatever the mode.
                if (id != R.id.tv_change) {
                    if (id == R.id.tv_delete) {
                        // A new confirmation dialog is built per tap, and only confirming hands
                        // the activity and the tapped position to QuotationItemRemoveListener.
                        new MaterialDialog.Builder(AddQuotationDetailActivity.this)
                                .content("确定要删除吗？")
                                .positiveText("确定")
                                .negativeText("取消")
                                .onPositive(new QuotationItemRemoveListener(AddQuotationDetailActivity.this, position))
                                .show();
                    }
                } else {
                    openEditPage(AddQuotationDetailActivity.this, position);
                }
            }
        };
    }

    /**
     * Copies the record's content and remarks into the two fields and replaces the adapter's rows
     * with the record's items.
     */
    public final void fillViews() {
        et_baojia_text.setText(quotationRecords.getContent());
        et_beizhu_text.setText(quotationRecords.getRemarks());
        quotationAdapter.clear();
        quotationAdapter.addData(quotationRecords.getPlasticsQuotationList());
    }

    //编辑修改每一个item
    public static void openEditPage(AddQuotationDetailActivity detailActivity, int position) {
        // The adapter data must be an ArrayList for this cast and the position must be within it;
        // the item is serialised with Gson and passed to PaiHaoActivity under quatationDetailItem,
        // without its position.
        QuotationListBean.QuotationRecords.PlasticsQuotationListDTO quotationListBean = (QuotationListBean.QuotationRecords.PlasticsQuotationListDTO) ((ArrayList) detailActivity.quotationAdapter.getData()).get(position);
        Gson gson = new Gson();
        String itemDetail = gson.toJson(quotationListBean);
        Bundle bundle = new Bundle();
        bundle.putString("quatationDetailItem", itemDetail);
        detailActivity.startActivityWithExtras(PaiHaoActivity.class, bundle);
    }

    /**
     * 定义接受的方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventQuotationPaiHaoBean messageEventBean) {
        // Type 2 needs a position already inside the list for set to succeed; unknown types leave
        // the list unchanged.
        switch (messageEventBean.getType()) {
            case 1://添加
                quotationRecords.getPlasticsQuotationList().add(messageEventBean.getQuotationListDTO());
                break;
            case 2://修改赋值
                quotationRecords.getPlasticsQuotationList().set(messageEventBean.getPosition(), messageEventBean.getQuotationListDTO());
                break;
            case 3://关闭
                finish();
                break;
        }
        // Runs after every event, including type 3 once finish has been requested, so the rows are
        // rebuilt from quotationRecords each time.
        quotationAdapter.clear();
        quotationAdapter.addData(quotationRecords.getPlasticsQuotationList());
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_quotation_detail;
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
    public EmptyViewProvider createFragment() {
        return null;
    }
}
