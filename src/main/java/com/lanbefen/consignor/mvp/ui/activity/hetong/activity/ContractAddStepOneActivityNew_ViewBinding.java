/*
 * Connects an add-contract form's layout to its activity and puts the form's click behaviour in
 * place. The constructor looks up each required view under the given root, stores it in the
 * activity's fields and attaches debounced click handlers. Those handlers build the selection
 * dialogs and the date picker the first time they are needed and cache them on the activity. The
 * handlers also switch the two multi-line text blocks between read-only and editable, search for a
 * contract number, and check the whole form before passing a filled ContractInfo to the next step.
 * unbind() undoes the field assignments and listeners and may run only once per binding.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbefen.consignor.mvp.ui.activity.hetong.other.model.AccountingContractModel;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.model.AdvanceContractModel;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.model.CashContractModel;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.model.DianjiaContractModel;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.model.FuturesContractModel;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.model.NoCashContractModel;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.view.AccountingContractView;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.view.AdvanceContractView;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.view.DianjiaContractView;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.view.FuturesContractView;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.view.NoCashContractView;
import app.consignor.core.mvp.ui.activity.hetong.listener.ContractNumberSearchCallback;
import app.consignor.core.mvp.ui.activity.hetong.listener.ContractStandardTypeSelectListener;
import app.consignor.core.mvp.ui.activity.hetong.listener.ContractTypeSelectListener;
import app.consignor.core.mvp.ui.activity.hetong.listener.DeliveryPlaceSelectListener;
import app.consignor.core.mvp.ui.activity.hetong.listener.DistributionDateSelectListener;
import app.consignor.core.mvp.ui.activity.hetong.listener.PackageStandardSelectListener;
import app.consignor.core.mvp.ui.activity.hetong.listener.SettlementTypeSelectListener;
import app.storage.AppUtils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrario.common.entity.SelectItemInfo;
import com.fenrario.common.widget.TabSwitchView;
import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.hetong.ContractInfo;
import com.lanbefen.consignor.mvp.model.hetong.ContractTypeInfo;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.view.CashDeliveryView;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;


import app.ui.dialog.SelectDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Implements ButterKnife's Unbinder for ContractAddStepOneActivityNew. Besides the activity, it
 * keeps every view that received a click listener, because unbind() must reach those views again
 * to detach the listeners.
 */
public class ContractAddStepOneActivityNew_ViewBinding implements Unbinder {

    /**
     * The activity whose fields this binding fills. unbind() sets it to null, and that null is how
     * a second unbind() call is detected.
     */
    public ContractAddStepOneActivityNew target;
    /**
     * Each of these fields holds the view that received a listener. Only unbind() reads them, so
     * they must stay non-null until it runs.
     */
    public View contractStandardTypeView;
    public View contractTypeView;
    public View packageStandardsView;
    public View deliveryPlaceView;
    public View settlementTypeView;
    public View supplierDistributionView;
    public View supplierDistributionEditView;
    public View litigationClauseEditView;
    public View searchBianHaoView;
    public View nextButtonView;

    /**
     * The source must be the root that contains every id used below. Utils.findRequiredView throws
     * if an id is missing, using the description string in its message, so a layout without one of
     * these views fails here rather than later in a handler.
     */
    public ContractAddStepOneActivityNew_ViewBinding(ContractAddStepOneActivityNew target, View source) {
        this.target = target;

        target.mContractNumberInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_contract_add_step_one_contractNumberInputItemView, "field 'mContractNumberInputItemView'", InputItemView.class);
        View view;
        // The same view is looked up once and used twice: castView types it for the activity
        // field, and the untyped reference receives the listener and is kept for unbind().
        view = Utils.findRequiredView(source, R.id.activity_contract_add_step_one_contractStandardTypeClickItemView, "field 'mContractStandardTypeClickItemView' and method 'selectContractStandardType'");
        target.mContractStandardTypeClickItemView = Utils.castView(view, R.id.activity_contract_add_step_one_contractStandardTypeClickItemView, "field 'mContractStandardTypeClickItemView'", ClickItemView.class);
        contractStandardTypeView = view;
        // DebouncingOnClickListener drops quick repeat clicks, so a double tap does not run
        // doClick twice and try to show the same dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The dialog is built once and kept on the activity, so later clicks reuse the
                // same instance with the same items and listener. It is rebuilt only if that
                // activity field is null again.
                if (target.mContractStandardTypeDialog == null) {
                    SelectDialog dialog = new SelectDialog<>(target);
                    target.mContractStandardTypeDialog = dialog;
                    dialog.title = "\u5408\u540c\u6807\u51c6\u7c7b\u578b";
                    // The dialog's items are the entries of the string array resource, in resource
                    // order. The chosen entry goes to ContractStandardTypeSelectListener, which is
                    // created with the activity.
                    dialog.items.addAll(Arrays.asList(target.getResources().getStringArray(R.array.array_contract_standard_type)));
                    target.mContractStandardTypeDialog.confirmListener = new ContractStandardTypeSelectListener(target);
                }
                target.mContractStandardTypeDialog.show();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_contract_add_step_one_contractTypeClickItemView, "field 'mContractTypeClickItemView' and method 'selectContractType'");
        target.mContractTypeClickItemView = Utils.castView(view, R.id.activity_contract_add_step_one_contractTypeClickItemView, "field 'mContractTypeClickItemView'", ClickItemView.class);
        contractTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (target.mContractTypeDialog == null) {
                    SelectDialog dialog = new SelectDialog<>(target);
                    target.mContractTypeDialog = dialog;
                    dialog.title = "\u5408\u540c\u7c7b\u578b";
                    // Each ContractTypeInfo pairs a display string from resources, a code value
                    // and a type-specific view object built with its own fresh model. The confirm
                    // listener receives the chosen entry. All six view and model pairs are created
                    // on the first click, even though only one can be chosen.
                    ArrayList list = new ArrayList<>();
                    ContractTypeInfo advanceInfo = new ContractTypeInfo();
                    advanceInfo.content = target.getResources().getString(R.string.string_contract_type_advance);
                    // The codes are "first", "second", "third", "four", "five" and "seven",
                    // exactly as written, and the code sits beside its display string in each
                    // entry.
                    advanceInfo.value = "first";
                    advanceInfo.iContractTypeView = new AdvanceContractView(target, new AdvanceContractModel());
                    list.add(advanceInfo);
                    ContractTypeInfo cashInfo = new ContractTypeInfo();
                    cashInfo.content = target.getResources().getString(R.string.string_contract_type_cash);
                    cashInfo.value = "second";
                    cashInfo.iContractTypeView = new CashDeliveryView(target, new CashContractModel());
                    list.add(cashInfo);
                    ContractTypeInfo noCashInfo = new ContractTypeInfo();
                    noCashInfo.content = target.getResources().getString(R.string.string_contract_type_no_cash);
                    noCashInfo.value = "third";
                    noCashInfo.iContractTypeView = new NoCashContractView(target, new NoCashContractModel());
                    list.add(noCashInfo);
                    ContractTypeInfo futuresInfo = new ContractTypeInfo();
                    futuresInfo.content = target.getResources().getString(R.string.string_contract_type_futures);
                    futuresInfo.value = "four";
                    futuresInfo.iContractTypeView = new FuturesContractView(target, new FuturesContractModel());
                    list.add(futuresInfo);
                    ContractTypeInfo accountingInfo = new ContractTypeInfo();
                    accountingInfo.content = target.getResources().getString(R.string.string_contract_type_accounting);
                    accountingInfo.value = "five";
                    accountingInfo.iContractTypeView = new AccountingContractView(target, new AccountingContractModel());
                    list.add(accountingInfo);
                    ContractTypeInfo dianJiaInfo = new ContractTypeInfo();
                    dianJiaInfo.content = target.getResources().getString(R.string.string_contract_type_dianjia);
                    dianJiaInfo.value = "seven";
                    dianJiaInfo.iContractTypeView = new DianjiaContractView(target, new DianjiaContractModel());
                    list.add(dianJiaInfo);
                    // Clearing first means the items are exactly these six entries in this order,
                    // whatever the new dialog started with.
                    dialog.items.clear();
                    dialog.items.addAll(list);
                    // The listener is set on the cached dialog after the items are in place, so
                    // the first show() already has both.
                    target.mContractTypeDialog.confirmListener = new ContractTypeSelectListener(target);
                }
                target.mContractTypeDialog.show();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_contract_add_step_one_packageStandardsClickItemView, "field 'mPackageStandardsClickItemView' and method 'selectPackageStandards'");
        target.mPackageStandardsClickItemView = Utils.castView(view, R.id.activity_contract_add_step_one_packageStandardsClickItemView, "field 'mPackageStandardsClickItemView'", ClickItemView.class);
        packageStandardsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (target.mPackageStandardDialog == null) {
                    SelectDialog dialog = new SelectDialog<>(target);
                    target.mPackageStandardDialog = dialog;
                    dialog.title = "\u5305\u88c5\u65b9\u6cd5\u53ca\u6807\u51c6";
                    dialog.items.addAll(Arrays.asList(target.getResources().getStringArray(R.array.array_package_standard)));
                    target.mPackageStandardDialog.confirmListener = new PackageStandardSelectListener(target);
                }
                target.mPackageStandardDialog.show();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_contract_add_step_one_deliveryPlaceClickItemView, "field 'mDeliveryPlaceClickItemView' and method 'selectDeliveryPlace'");
        target.mDeliveryPlaceClickItemView = Utils.castView(view, R.id.activity_contract_add_step_one_deliveryPlaceClickItemView, "field 'mDeliveryPlaceClickItemView'", ClickItemView.class);
        deliveryPlaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (target.mDeliveryPlaceDialog == null) {
                    SelectDialog dialog = new SelectDialog<>(target);
                    target.mDeliveryPlaceDialog = dialog;
                    dialog.title = "\u4ea4\u8d27\u65b9\u5f0f\u548c\u5730\u70b9";
                    ArrayList list = new ArrayList<>();
                    // Five fixed options with values "1" to "5". Each option's content string
                    // starts with the same digit as its value, so the shown number and the stored
                    // value agree.
                    SelectItemInfo firstInfo = new SelectItemInfo();
                    firstInfo.content = "1\u3001\u4ea7\u54c1\u7531\u9700\u65b9\u81ea\u63d0";
                    firstInfo.value = "1";
                    list.add(firstInfo);
                    SelectItemInfo secondInfo = new SelectItemInfo();
                    secondInfo.content = "2\u3001\u7532\u65b9\u4ee3\u529e\u8fd0\u8f93\uff0c\u8fd0\u8d39\u7531\u4e59\u65b9\u627f\u62c5\uff0c\u8d27\u7269\u98ce\u9669\u81ea\u7532\u65b9\u4ea4\u4ed8\u7b2c\u4e00\u627f\u8fd0\u4eba\u8d77\u7531\u4e59\u65b9\u627f\u62c5";
                    secondInfo.value = "2";
                    list.add(secondInfo);
                    SelectItemInfo thirdInfo = new SelectItemInfo();
                    thirdInfo.content = "3\u3001\u4ea7\u54c1\u7531\u7532\u65b9\u9001\u8d27\uff0c\u8fd0\u8d39\u7531\u7532\u65b9\u627f\u62c5";
                    thirdInfo.value = "3";
                    list.add(thirdInfo);
                    SelectItemInfo fourthInfo = new SelectItemInfo();
                    fourthInfo.content = "4\u3001\u8f6c\u8d27\u6743";
                    fourthInfo.value = "4";
                    list.add(fourthInfo);
                    SelectItemInfo fifthInfo = new SelectItemInfo();
                    fifthInfo.content = "5\u3001\u7531\u7532\u65b9\u4e0a\u6e38\u76f4\u53d1\u914d\u9001\u7ed9\u4e59\u65b9\uff0c\u5177\u4f53\u9001\u8d27\u65f6\u95f4\u4ee5\u7532\u65b9\u4e0a\u6e38\u9001\u8d27\u65f6\u95f4\u4e3a\u51c6\uff0c\u5982\u4e0e\u672c\u5408\u540c\u7ea6\u5b9a\u9001\u8d27\u65f6\u95f4\u4e0d\u4e00\u81f4\uff0c\u4e0d\u89c6\u4e3a\u7532\u65b9\u903e\u671f\u4ea4\u8d27\uff0c\u7532\u65b9\u65e0\u9700\u627f\u62c5\u8fdd\u7ea6\u8d23\u4efb";
                    fifthInfo.value = "5";
                    list.add(fifthInfo);
                    // Same clear-then-add step as the contract type list, so the dialog holds
                    // exactly the five options above.
                    dialog.items.clear();
                    dialog.items.addAll(list);
                    target.mDeliveryPlaceDialog.confirmListener = new DeliveryPlaceSelectListener(target);
                }
                target.mDeliveryPlaceDialog.show();
            }
        });
        view = Utils.findRequiredView(source, R.id.civ_jiesuan_type, "field 'civ_jiesuan_type' and method 'selectJieSuan'");
        target.civ_jiesuan_type = Utils.castView(view, R.id.civ_jiesuan_type, "field 'civ_jiesuan_type'", ClickItemView.class);
        settlementTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (target.mSettlementTypeDialog == null) {
                    SelectDialog dialog = new SelectDialog<>(target);
                    target.mSettlementTypeDialog = dialog;
                    dialog.title = "\u7ed3\u7b97\u65b9\u5f0f";
                    ArrayList list = new ArrayList<>();
                    // Three fixed settlement options with values "1", "2" and "3". Their display
                    // strings are written here rather than loaded from resources.
                    SelectItemInfo cashInfo = new SelectItemInfo();
                    cashInfo.content = "\u73b0\u91d1";
                    cashInfo.value = "1";
                    list.add(cashInfo);
                    SelectItemInfo remittanceInfo = new SelectItemInfo();
                    remittanceInfo.content = "\u94f6\u884c\u6c47\u6b3e";
                    remittanceInfo.value = "2";
                    list.add(remittanceInfo);
                    SelectItemInfo acceptanceInfo = new SelectItemInfo();
                    acceptanceInfo.content = "\u94f6\u884c\u627f\u5151\u6c47\u7968";
                    acceptanceInfo.value = "3";
                    list.add(acceptanceInfo);
                    // The items are replaced with exactly these three entries before the listener
                    // is attached.
                    dialog.items.clear();
                    dialog.items.addAll(list);
                    target.mSettlementTypeDialog.confirmListener = new SettlementTypeSelectListener(target);
                }
                target.mSettlementTypeDialog.show();
            }
        });
        target.mSupplierDistributionLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_contract_add_step_one_supplierDistributionLinearLayout, "field 'mSupplierDistributionLinearLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.activity_contract_add_step_one_supplierDistributionClickItemView, "field 'mSupplierDistributionClickItemView' and method 'selectDistributionDate'");
        target.mSupplierDistributionClickItemView = Utils.castView(view, R.id.activity_contract_add_step_one_supplierDistributionClickItemView, "field 'mSupplierDistributionClickItemView'", ClickItemView.class);
        supplierDistributionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The soft keyboard is hidden before the picker opens, so a keyboard left up by
                // one of the text fields does not cover the picker.
                target.hideSoftInput();
                if (target.mDistributionDatePicker == null) {
                    // One DistributionDateSelectListener is created together with the picker and
                    // stays with it for as long as the cached picker lives.
                    DistributionDateSelectListener listener = new DistributionDateSelectListener(target);
                    // 2: time picker options
                    PickerOptions options = new PickerOptions(2);
                    options.context = target;
                    options.timeSelectListener = listener;
                    // The confirm and cancel buttons share the theme's accent colour, read from
                    // the activity's theme each time the picker is built.
                    options.textColorConfirm = AppUtils.getThemeColor(target, com.xuexiang.xui.R.attr.colorAccent);
                    options.textColorCancel = AppUtils.getThemeColor(target, com.xuexiang.xui.R.attr.colorAccent);
                    options.type = TimePickerType.DEFAULT.mType;
                    options.textContentTitle = "\u63d0\u8d27\u65f6\u95f4";
                    // The picker is built once from these options and reused on later clicks.
                    // Changing an option here has no effect until the cached picker is rebuilt.
                    target.mDistributionDatePicker = new TimePickerView(options);
                }
                target.mDistributionDatePicker.show();
            }
        });
        target.mSupplierDistributionEditText = Utils.findRequiredViewAsType(source, R.id.activity_contract_add_step_one_supplierDistributionEditText, "field 'mSupplierDistributionEditText'", MultiLineEditText.class);
        view = Utils.findRequiredView(source, R.id.activity_contract_add_step_one_supplierDistributionEditTextView, "field 'mSupplierDistributionEditTextView' and method 'supplierDistributionEdit'");
        target.mSupplierDistributionEditTextView = Utils.castView(view, R.id.activity_contract_add_step_one_supplierDistributionEditTextView, "field 'mSupplierDistributionEditTextView'", TextView.class);
        supplierDistributionEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // XOR with true flips the flag (false becomes true, true becomes false). Each
                // click switches between editing and saved, and the new value drives every step
                // below.
                target.isSupplierDistributionEnabled ^= true;
                // The inner EditText accepts input only while the flag is true, so the text is
                // read-only after "save".
                target.mSupplierDistributionEditText.getEditText().setEnabled(target.isSupplierDistributionEnabled);
                if (target.isSupplierDistributionEnabled) {
                    target.mSupplierDistributionEditTextView.setText("\u4fdd\u5b58");
                    EditText editText = target.mSupplierDistributionEditText.getEditText();
                    // Any exception from showKeyboard is caught and printed, so the label change
                    // above still holds and the caret step below still runs if the keyboard cannot
                    // be shown.
                    try {
                        AppUtils.showKeyboard(editText);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The caret goes to the end of the existing text, for example position 12 for
                    // 12 characters, so typing continues the text. Empty text is skipped and keeps
                    // the default caret.
                    String contentText = target.mSupplierDistributionEditText.getContentText();
                    if (!TextUtils.isEmpty(contentText)) {
                        target.mSupplierDistributionEditText.getEditText().setSelection(contentText.length());
                    }
                } else {
                    // Leaving edit mode hides the keyboard and puts the label text back. The
                    // entered text stays in the field for the next-button checks.
                    target.hideSoftInput();
                    target.mSupplierDistributionEditTextView.setText("\u7f16\u8f91");
                }
            }
        });
        target.mDemanderPickLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_contract_add_step_one_demanderPickLinearLayout, "field 'mDemanderPickLinearLayout'", LinearLayout.class);
        target.mDemanderPickInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_contract_add_step_one_demanderPickInputItemView, "field 'mDemanderPickInputItemView'", InputItemView.class);
        target.mContractTypeViewFrameLayout = Utils.findRequiredViewAsType(source, R.id.activity_contract_add_step_one_contractTypeViewFrameLayout, "field 'mContractTypeViewFrameLayout'", FrameLayout.class);
        target.mLitigationClauseEditText = Utils.findRequiredViewAsType(source, R.id.activity_contract_add_step_one_litigationClauseEditText, "field 'mLitigationClauseEditText'", MultiLineEditText.class);
        view = Utils.findRequiredView(source, R.id.activity_contract_add_step_one_litigationClauseEditTextView, "field 'mLitigationClauseEditTextView' and method 'litigationClauseEdit'");
        target.mLitigationClauseEditTextView = Utils.castView(view, R.id.activity_contract_add_step_one_litigationClauseEditTextView, "field 'mLitigationClauseEditTextView'", TextView.class);
        litigationClauseEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Same flip as the distribution block, using its own flag, so the two text blocks
                // can be in edit mode independently.
                target.isLitigationClauseEnabled ^= true;
                target.mLitigationClauseEditText.getEditText().setEnabled(target.isLitigationClauseEnabled);
                if (target.isLitigationClauseEnabled) {
                    target.mLitigationClauseEditTextView.setText("\u4fdd\u5b58");
                    EditText editText = target.mLitigationClauseEditText.getEditText();
                    // Keyboard failures are printed and ignored here too, so edit mode still
                    // starts.
                    try {
                        AppUtils.showKeyboard(editText);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The caret moves to the end only when there is text. For example, 30
                    // characters put the caret at 30.
                    String contentText = target.mLitigationClauseEditText.getContentText();
                    if (!TextUtils.isEmpty(contentText)) {
                        target.mLitigationClauseEditText.getEditText().setSelection(contentText.length());
                    }
                } else {
                    // Turning editing off hides the keyboard and restores the label. The text
                    // itself is read later by the next button.
                    target.hideSoftInput();
                    target.mLitigationClauseEditTextView.setText("\u7f16\u8f91");
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_bianhao, "field 'tv_search_bianhao' and method 'searchBianHao'");
        target.tv_search_bianhao = Utils.castView(view, R.id.tv_search_bianhao, "field 'tv_search_bianhao'", TextView.class);
        searchBianHaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // An empty contract number stops the search with a toast, and no request is made.
                String contractNumber = target.mContractNumberInputItemView.getContent();
                if (!TextUtils.isEmpty(contractNumber)) {
                    // The request map has a single "code" key holding the typed number. The call
                    // is tied to the activity's lifecycle through bindLifecycle(), and its result
                    // goes to ContractNumberSearchCallback.
                    HashMap map = new HashMap();
                    map.put("code", contractNumber);
                    target.contractModel.getBianHaoResult(target, map, true, target.bindLifecycle(), new ContractNumberSearchCallback(target));
                } else {
                    AppUtils.showToast("\u641c\u7d22\u7684\u5408\u540c\u7f16\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
                }
            }
        });
        // This switch view is only bound to the activity field. No click handler is attached here.
        target.tsb_gaizhang = Utils.findRequiredViewAsType(source, R.id.tsb_gaizhang, "field 'tsb_gaizhang'", TabSwitchView.class);
        // The next button is looked up only for its listener and is stored in no activity field,
        // which is why its description names only a method.
        view = Utils.findRequiredView(source, R.id.activity_contract_add_step_one_nextButton, "method 'next'");
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The checks run in a fixed order, and the first one that fails shows its own
                // toast and stops. The order is pick-up date, contract number, delivery-place
                // text, contract type, the type view's fill, delivery method, settlement type,
                // then the delivery-place text once more.
                String distributionDate = target.mSupplierDistributionClickItemView.getContent();
                if (TextUtils.isEmpty(distributionDate)) {
                    AppUtils.showToast("\u63d0\u8d27\u65f6\u95f4\u672a\u9009\u62e9");
                } else {
                    String contractNumber = target.mContractNumberInputItemView.getContent();
                    // info stays null unless every step in the first chain passes. The second
                    // chain below uses that null to tell whether the first chain stopped.
                    ContractInfo info = null;
                    if (TextUtils.isEmpty(contractNumber)) {
                        AppUtils.showToast("\u8bf7\u8f93\u5165\u5408\u540c\u7f16\u53f7");
                    } else {
                        // The contract number is written to the shared target.contractInfo before
                        // the later checks. If a later check fails, the number stays on the object
                        // anyway.
                        target.contractInfo.contractno = contractNumber;
                        String placeMethod = target.mSupplierDistributionEditText.getContentText();
                        if (TextUtils.isEmpty(placeMethod)) {
                            AppUtils.showToast("\u8bf7\u8f93\u5165\u4ea7\u54c1\u4ea4\u4ed8\u5730\u70b9");
                        } else {
                            ContractInfo contractInfo = target.contractInfo;
                            contractInfo.placemethod = placeMethod;
                            // contracttype is filled in outside this binding. If it is still
                            // empty, no contract type has been applied and the flow stops here.
                            if (TextUtils.isEmpty(contractInfo.contracttype)) {
                                AppUtils.showToast("\u8bf7\u9009\u62e9\u5408\u540c\u7c7b\u578b");
                            } else {
                                // The selected type view fills its own fields into the info. A
                                // null result means the fill failed and stops the flow without a
                                // toast from this code. A non-null result replaces
                                // target.contractInfo.
                                ContractInfo filledInfo = target.contractTypeView.fillContractInfo(target.contractInfo);
                                if (filledInfo != null) {
                                    target.contractInfo = filledInfo;
                                    String complain = target.mLitigationClauseEditText.getContentText();
                                    // info only becomes non-null here, after the fill succeeded,
                                    // and the litigation text is attached even when it is empty.
                                    info = target.contractInfo;
                                    info.complain = complain;
                                }
                            }
                        }
                    }
                    if (info == null) {
                        // The failing check above has already shown its own toast.
                    } else if (TextUtils.isEmpty(target.mDeliveryPlaceClickItemView.getContent())) {
                        AppUtils.showToast("\u8bf7\u9009\u62e9\u4ea4\u8d27\u65b9\u5f0f\u548c\u5730\u70b9");
                    } else if (TextUtils.isEmpty(target.civ_jiesuan_type.getContent())) {
                        AppUtils.showToast("\u8bf7\u9009\u62e9\u7ed3\u7b97\u65b9\u5f0f");
                    } else {
                        // The delivery-place text is read again because it could have changed
                        // between the first check and this point. The result is written back
                        // before navigating.
                        String placeMethod = target.mSupplierDistributionEditText.getContentText();
                        if (TextUtils.isEmpty(placeMethod)) {
                            AppUtils.showToast("\u4ea7\u54c1\u4ea4\u4ed8\u5730\u4e0d\u80fd\u4e3a\u7a7a");
                        } else {
                            info.placemethod = placeMethod;
                            // methoddate takes the picker item's display text as read at the top
                            // of this handler, not a parsed date.
                            info.methoddate = distributionDate;
                            // Only a ContractInfo that passed every check is handed to
                            // navigateToNextStep.
                            target.navigateToNextStep(info);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void unbind() {
        ContractAddStepOneActivityNew target = this.target;
        // A second call finds target already null and throws, so each binding may be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before anything else, so a call made while this method is running
        // already counts as a second call.
        this.target = null;

        // Clearing the activity fields stops the activity from holding views after unbinding. Any
        // later handler code that reads these fields will get null.
        target.mContractNumberInputItemView = null;
        target.mContractStandardTypeClickItemView = null;
        target.mContractTypeClickItemView = null;
        target.mPackageStandardsClickItemView = null;
        target.mDeliveryPlaceClickItemView = null;
        target.civ_jiesuan_type = null;
        target.mSupplierDistributionLinearLayout = null;
        target.mSupplierDistributionClickItemView = null;
        target.mSupplierDistributionEditText = null;
        target.mSupplierDistributionEditTextView = null;
        target.mDemanderPickLinearLayout = null;
        target.mContractTypeViewFrameLayout = null;
        target.mLitigationClauseEditText = null;
        target.mLitigationClauseEditTextView = null;
        target.tv_search_bianhao = null;
        target.tsb_gaizhang = null;

        // The anonymous click listeners hold a reference to the activity. Removing them from each
        // view, then dropping the view reference, breaks the path from those views back to the
        // activity.
        contractStandardTypeView.setOnClickListener(null);
        contractStandardTypeView = null;
        contractTypeView.setOnClickListener(null);
        contractTypeView = null;
        packageStandardsView.setOnClickListener(null);
        packageStandardsView = null;
        deliveryPlaceView.setOnClickListener(null);
        deliveryPlaceView = null;
        settlementTypeView.setOnClickListener(null);
        settlementTypeView = null;
        supplierDistributionView.setOnClickListener(null);
        supplierDistributionView = null;
        supplierDistributionEditView.setOnClickListener(null);
        supplierDistributionEditView = null;
        litigationClauseEditView.setOnClickListener(null);
        litigationClauseEditView = null;
        searchBianHaoView.setOnClickListener(null);
        searchBianHaoView = null;
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
    }
}
