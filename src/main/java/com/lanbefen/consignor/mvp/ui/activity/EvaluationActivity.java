/*
 * Collects an order evaluation from a radio-group choice, free text, uploaded pictures, five
 * rating bars, a blacklist switch and tags drawn from a server dictionary. initViews seeds an
 * EvaluationInfo with defaults and the order's dispatch number, attaches listener objects that are
 * each given this activity, and requests dictionary type 1 for the tag list. Dictionary results
 * arrive in showDictionaries, which caches each list by type and replaces the adapter contents.
 * The generated binding class handles the submit button by reading evaluationInfo and typeAdapter
 * from here, and onEvaluateSuccess shows the closing dialog.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrario.common.widget.FlexBoxLayoutManager;
import com.fenrario.common.widget.TabSwitchView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.evaluation.EvaluationInfo;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import app.consignor.contract.DictionaryView;
import app.consignor.presenter.EvaluationPresenterImpl;
import app.consignor.presenter.EvaluationTypeCallback;
import app.ui.listener.EvaluationBlackListener;
import app.ui.listener.EvaluationCheckedListener;
import app.ui.listener.EvaluationItemClickListener;
import app.ui.listener.EvaluationRatingBarListener;
import app.ui.listener.EvaluationRatingListener2;
import app.ui.listener.EvaluationRatingListener3;
import app.ui.listener.EvaluationRatingListener4;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.city.adapter.FlexboxSelectAdapter;
import app.ui.dialog.input.InputDialog;
import app.storage.AppUtils;

import java.util.HashMap;
import java.util.List;

public class EvaluationActivity extends UploadPictureActivity implements DictionaryView {

    @BindView(R.id.activity_evaluation_evaluationTypeRadioGroup)
    public RadioGroup mRadioGroup;
    @BindView(R.id.activity_evaluation_positiveEvaluationRadioGroup)
    public RadioButton mPositiveEvaluationRadioButton;
    @BindView(R.id.activity_evaluation_evaluationContentEditText)
    public MultiLineEditText mContentEditText;
    @BindView(R.id.activity_evaluation_recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.activity_evaluation_blackListTabSwitchView)
    public TabSwitchView mBlackListTabSwitchView;
    @BindView(R.id.activity_evaluation_typeRecyclerView)
    public RecyclerView mTypeRecyclerView;
    @BindView(R.id.rb_yunshu)
    public RatingBar rb_yunshu;
    @BindView(R.id.rb_anquan)
    public RatingBar rb_anquan;
    @BindView(R.id.rb_fuwu)
    public RatingBar rb_fuwu;
    @BindView(R.id.rb_zhuangche)
    public RatingBar rb_zhuangche;
    @BindView(R.id.rb_xieche)
    public RatingBar rb_xieche;
    /**
     * Created in initViews and then filled in by the commit handler in the binding class. It is
     * the object sent on submit.
     */
    public EvaluationInfo evaluationInfo;
    public FlexboxSelectAdapter typeAdapter;
    /**
     * Each list stays null until a response for its dictionary type reaches showDictionaries.
     */
    public List<DictionaryInfo> dictionaryList1, dictionaryList2, dictionaryList3;

    @Override
    public String getPictureModule() {
        // Module key given to UploadPictureActivity for the pictures chosen on this screen.
        return "orderEvaluate";
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public boolean shouldConfirmExit() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return new EvaluationPresenterImpl(this);
    }

    @Override
    public BaseView createView() {
        return this;
    }

    @Override
    public void initViews() {
        // Base setup runs first, before this screen touches toolbarHelper or the bound views.
        super.initViews();
        TextView titleView = toolbarHelper.titleView;
        // The toolbar may have no title view, so the title is set only when one exists.
        if (titleView != null) {
            titleView.setText("发表评价");
        }

        evaluationInfo = new EvaluationInfo();
        // These defaults are set before any listener is attached, so this setChecked call fires no
        // EvaluationCheckedListener. isblack starts as the string "0", not a number.
        mPositiveEvaluationRadioButton.setChecked(true);
        evaluationInfo.isstate = 1;
        evaluationInfo.isblack = "0";

        Bundle bundle = getIntent().getExtras();
        // Without extras, dispatchno stays null, and the commit handler then only logs and sends
        // nothing.
        if (null != bundle && !bundle.isEmpty()) {
            OrderInfo orderInfo = bundle.getParcelable("orderInfo");
            evaluationInfo.dispatchno = orderInfo.dispatchno;
        }

        typeAdapter = new FlexboxSelectAdapter<>();
        typeAdapter.keepOpen = 3;
        typeAdapter.singleSelect = true;
        mTypeRecyclerView.setLayoutManager(new FlexBoxLayoutManager(this));
        mTypeRecyclerView.setAdapter(typeAdapter);

        // Requests dictionary type 1 at startup. The tag list stays empty until that response
        // calls showDictionaries.
        loadDictionary(1);

        // Attaching the listeners only after the defaults and the first request keeps the initial
        // state from being overwritten by change events.
        mRadioGroup.setOnCheckedChangeListener(new EvaluationCheckedListener(this));

        typeAdapter.setOnItemClickListener(new EvaluationItemClickListener(this));

        mBlackListTabSwitchView.setOnTabCheckedChangeListener(new EvaluationBlackListener(this));

        // rb_anquan and rb_fuwu share one listener class, while the other three bars each use
        // their own. Every instance receives this activity.
        rb_yunshu.setOnRatingBarChangeListener(new EvaluationRatingListener4(this));
        rb_anquan.setOnRatingBarChangeListener(new EvaluationRatingBarListener(this));
        rb_fuwu.setOnRatingBarChangeListener(new EvaluationRatingBarListener(this));
        rb_zhuangche.setOnRatingBarChangeListener(new EvaluationRatingListener2(this));
        rb_xieche.setOnRatingBarChangeListener(new EvaluationRatingListener3(this));
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_evaluation;
    }

    /**
     * Sends pid as a string, so type 1 becomes {"pid": "1"}. The cast relies on createPresenter
     * returning an EvaluationPresenterImpl. The callback is constructed with the same type that
     * was requested.
     */
    public final void loadDictionary(int type) {
        HashMap params = new HashMap<>();
        params.put("pid", "" + type);
        EvaluationPresenterImpl evaluationPresenter = (EvaluationPresenterImpl) presenter;
        evaluationPresenter.evaluationModel.dictionaryModel(evaluationPresenter.context, params, true,
                evaluationPresenter.view.bindLifecycle(),
                new EvaluationTypeCallback(evaluationPresenter, type));
    }

    @Override
    public void showDictionaries(int type, List<DictionaryInfo> dictionaryList) {
        if (type == 1) {

            dictionaryList1 = dictionaryList;

        } else if (type == 2) {

            dictionaryList2 = dictionaryList;

        } else if (type == 3) {

            dictionaryList3 = dictionaryList;
        }
        typeAdapter.clear();
        typeAdapter.items.addAll(dictionaryList);
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onEvaluateSuccess() {
        InputDialog.Builder builder = new InputDialog.Builder(this);
        builder.title = "提示";
        builder.message = "评价提交成功";
        builder.negativeText = "返回";
        builder.cancelable = false;
        builder.confirmListener = new InputDialog.InputDialogConfirmListener() {
            @Override
            public void onConfirm(InputDialog dialog) {
                EvaluationActivity.this.finish();
                AppUtils.postOperateActivityFinish();
                AppUtils.postRefreshOrderDetail();
            }
        };
        builder.show();
    }

}
