/*
 * Connects the step-two contract form's views to the activity and gives four of them debounced
 * click handlers: seal unit, bank account, signing time and next. The handlers read and write
 * state kept on the activity, such as cached dialogs, the seal-unit list, `selectedContract`, the
 * picker and `contractInfo`, so that state is shared between the binding and the activity. The
 * next handler checks the form in a fixed order, copies the values into `contractInfo` and only
 * then passes it to `navigateToStepThree`. `unbind` clears the fields and listeners, and it may
 * run only once.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.hetong.ContractInfo;
import com.lanbefen.consignor.mvp.model.hetong.SealUnitInfo;

import app.storage.AppUtils;

import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;
import app.consignor.core.mvp.ui.activity.contract.step.BankAccountCallback;
import app.consignor.core.mvp.ui.activity.contract.step.SigningTimeListener;

import java.util.HashMap;
import java.util.List;

public class ContractAddStepTwoActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by `unbind`, so a null value means the bindings are
     * already cleared.
     */
    public ContractAddStepTwoActivity target;

    /**
     * The clickable views are kept so `unbind` can detach their listeners. Losing a reference here
     * would leave a listener on a view after unbinding.
     */
    public View sealUnitView;
    public View accountView;
    public View signingTimeView;
    public View nextButton;

    // Company the account list was last requested for.
    private String accountCompany;

    public ContractAddStepTwoActivity_ViewBinding(final ContractAddStepTwoActivity target, View source) {
        this.target = target;

        View view;
        // `findRequiredView` throws if the layout lacks this id, so every view bound here must
        // exist in the inflated layout.
        view = Utils.findRequiredView(
                source, R.id.activity_contract_add_step_two_sealUnitClickItemView, "field 'mSealUnitClickItemView' and method 'selectSealUnit'");
        target.mSealUnitClickItemView = Utils.castView(
                view, R.id.activity_contract_add_step_two_sealUnitClickItemView, "field 'mSealUnitClickItemView'", ClickItemView.class);
        sealUnitView = view;
        // Seal unit: an existing dialog is reopened as it is. Without a dialog, a non-empty cached
        // list builds one, and a null or empty list triggers `loadSealUnits` instead.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ContractAddStepTwoActivity activity = target;
                Dialog dialog = activity.sealUnitDialog;
                if (dialog == null) {
                    List<SealUnitInfo> sealUnitList = activity.sealUnitList;
                    if (sealUnitList != null && sealUnitList.size() > 0) {
                        activity.showSealUnitDialog(activity.sealUnitList);
                    } else {
                        activity.loadSealUnits(true);
                    }
                } else {
                    dialog.show();
                }
            }
        });
        view = Utils.findRequiredView(
                source, R.id.activity_contract_add_step_two_accountClickItemView, "field 'mAccountClickItemView' and method 'selectBankAccount'");
        target.mAccountClickItemView = Utils.castView(
                view, R.id.activity_contract_add_step_two_accountClickItemView, "field 'mAccountClickItemView'", ClickItemView.class);
        accountView = view;
        // Bank account: the cached dialog is reused only while it exists, `accountChanged` is
        // false and the company matches the last request. For example, after a request for company
        // A, a click with company B selected fails the match and causes a new request for B.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ContractAddStepTwoActivity activity = target;
                Dialog dialog = activity.accountDialog;
                // 账号列表需要重新加载时重新请求
                if (dialog != null && !activity.accountChanged
                        && TextUtils.equals(accountCompany, activity.selectedContract)) {
                    dialog.show();
                } else if (!TextUtils.isEmpty(activity.selectedContract)) {
                    // Records the company before the request, so the next click can tell whether
                    // the list it would show is for the current company.
                    accountCompany = activity.selectedContract;
                    // Dropping the old dialog means no later click can reopen the previous
                    // company's accounts before the new list arrives.
                    activity.accountDialog = null;
                    HashMap map = new HashMap();
                    map.put("company", activity.selectedContract);
                    // The request carries only the company; the response is handled by
                    // `BankAccountCallback`.
                    activity.contractModel.bankAccountLisModel(activity, map, true, activity.bindLifecycle(), new BankAccountCallback(activity));
                } else {
                    // Reached when no company is selected, because there is nothing to look
                    // accounts up by.
                    AppUtils.showToast("未找到账号信息");
                }
            }
        });
        target.mBankNameInputItemView = Utils.findRequiredViewAsType(
                source, R.id.activity_contract_add_step_two_bankNameInputItemView, "field 'mBankNameInputItemView'", InputItemView.class);
        view = Utils.findRequiredView(
                source, R.id.activity_contract_add_step_two_signingTimeClickItemView, "field 'mSigningTimeClickItemView' and method 'selectSigningTime'");
        target.mSigningTimeClickItemView = Utils.castView(
                view, R.id.activity_contract_add_step_two_signingTimeClickItemView, "field 'mSigningTimeClickItemView'", ClickItemView.class);
        signingTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ContractAddStepTwoActivity activity = target;
                activity.hideSoftInput();
                // The picker is built once, on the first click, and reused afterwards. Picked
                // times reach the activity through `SigningTimeListener`.
                if (activity.signingTimePicker == null) {
                    SigningTimeListener listener = new SigningTimeListener(activity);
                    PickerOptions builder = new PickerOptions(2);
                    builder.context = activity;
                    builder.timeSelectListener = listener;
                    builder.textColorConfirm = AppUtils.getThemeColor(activity, com.xuexiang.xui.R.attr.colorAccent);
                    builder.textColorCancel = AppUtils.getThemeColor(activity, com.xuexiang.xui.R.attr.colorAccent);
                    builder.type = TimePickerType.DEFAULT.mType;
                    builder.textContentTitle = "签订时间";
                    activity.signingTimePicker = new TimePickerView(builder);
                }
                activity.signingTimePicker.show();
            }
        });
        target.mSigningAddressInputItemView = Utils.findRequiredViewAsType(
                source, R.id.activity_contract_add_step_two_addressInputItemView, "field 'mSigningAddressInputItemView'", InputItemView.class);
        view = Utils.findRequiredView(
                source, R.id.activity_contract_add_step_two_nextButton, "method 'next'");
        nextButton = view;
        // Next: the checks run in order (seal unit, account, bank name, signing time). The first
        // empty one shows a toast and leaves `info` null, so no navigation happens. The signing
        // address is never checked and may be empty.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ContractAddStepTwoActivity activity = target;
                boolean empty = TextUtils.isEmpty(activity.mSealUnitClickItemView.getContent());
                ContractInfo info = null;
                if (empty) {
                    AppUtils.showToast("请选择盖章单位");
                } else {
                    ContractInfo contractInfo = activity.contractInfo;
                    // This runs before the account check, so `company_a` and `accountname` are
                    // written to `contractInfo` even when a later check fails.
                    contractInfo.accountname = contractInfo.company_a = activity.selectedContract;
                    if (TextUtils.isEmpty(activity.mAccountClickItemView.getContent())) {
                        AppUtils.showToast("请选择账号");
                    } else {
                        // The bank number comes from `originalBankNumber`, not from the text shown
                        // in the account item.
                        activity.contractInfo.banknumber = activity.originalBankNumber;
                        String bankName = activity.mBankNameInputItemView.getContent();
                        if (TextUtils.isEmpty(bankName)) {
                            AppUtils.showToast("请输入开户行");
                        } else {
                            activity.contractInfo.bankopen = bankName;
                            String signingTime = activity.mSigningTimeClickItemView.getContent();
                            if (TextUtils.isEmpty(signingTime)) {
                                AppUtils.showToast("请选择签订时间");
                            } else {
                                activity.contractInfo.signedate = signingTime;
                                String signingAddress = activity.mSigningAddressInputItemView.getContent();
                                info = activity.contractInfo;
                                info.signedat = signingAddress;
                            }
                        }
                    }
                }
                if (info != null) {
                    activity.navigateToStepThree(info);
                }
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds `target` null and throws. Nulling `target` first marks the bindings
        // as cleared before the fields and views are released.
        ContractAddStepTwoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSealUnitClickItemView = null;
        target.mAccountClickItemView = null;
        target.mBankNameInputItemView = null;
        target.mSigningTimeClickItemView = null;
        target.mSigningAddressInputItemView = null;

        sealUnitView.setOnClickListener(null);
        sealUnitView = null;
        accountView.setOnClickListener(null);
        accountView = null;
        signingTimeView.setOnClickListener(null);
        signingTimeView = null;
        nextButton.setOnClickListener(null);
        nextButton = null;
    }
}
