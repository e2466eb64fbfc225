/*
 * Binds the three bank card inputs and the commit button of DriverBankCardActivity, and attaches
 * two debounced click handlers. Commit checks that name, bank name and card number are all
 * non-empty, stopping at the first empty one with a toast. Once all three are filled, it copies
 * them into the activity's bankCardInfo and saves through driverModel. The scan image builds a
 * fresh PhotoPickerLauncher from a StandardPricing strategy and launches it with a
 * BankCardPhotoListener. unbind clears the fields and detaches both listeners.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.driver;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;

import photo.picker.PhotoPickerLauncher;
import app.pricing.variant.StandardPricing;
import app.audit.driver.callbacks.BankCardPhotoListener;
import app.audit.driver.callbacks.DriverBankCardSaveCallback;
import app.storage.AppUtils;

public class DriverBankCardActivity_ViewBinding implements Unbinder {
    public DriverBankCardActivity target;

    /**
     * Kept so unbind can remove the listeners; the activity holds no field for the scan image
     * view.
     */
    public View commitButtonView;
    public View scanImageView;

    public DriverBankCardActivity_ViewBinding(final DriverBankCardActivity target, View source) {

        this.target = target;

        target.mNameInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_driver_bank_card_nameInputItemView, "field 'mNameInputItemView'", InputItemView.class);
        target.mBankNameInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_driver_bank_card_bankNameInputItemView, "field 'mBankNameInputItemView'", InputItemView.class);
        target.mCardNumberInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_driver_bank_card_cardNumberInputItemView, "field 'mCardNumberInputItemView'", InputItemView.class);

        // One lookup serves both the mCommitButton field and the click handler, as its description
        // string states.
        View commitButton = Utils.findRequiredView(source, R.id.activity_driver_bank_card_commitButton, "field 'mCommitButton' and method 'commit'");
        target.mCommitButton = Utils.castView(commitButton, R.id.activity_driver_bank_card_commitButton, "field 'mCommitButton'", Button.class);
        commitButtonView = commitButton;
        commitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                String name = target.mNameInputItemView.getContent();
                String bankName = target.mBankNameInputItemView.getContent();
                String cardNumber = target.mCardNumberInputItemView.getContent();

                // Checked in this order, so with all three empty only the name toast appears;
                // nothing is saved until every field is filled.
                if (TextUtils.isEmpty(name)) {
                    AppUtils.showToast("请输入持卡人姓名");
                } else if (TextUtils.isEmpty(bankName)) {
                    AppUtils.showToast("请输入银行卡名称");
                } else if (TextUtils.isEmpty(cardNumber)) {
                    AppUtils.showToast("请输入卡号");
                } else {
                    // Values go into the existing bankCardInfo object, so any other fields it
                    // already holds are sent unchanged with the update.
                    target.bankCardInfo.bankCertName = name;
                    target.bankCardInfo.branchName = bankName;
                    target.bankCardInfo.bankCardNo = cardNumber;

                    // The save passes the activity's bindLifecycle() result and a
                    // DriverBankCardSaveCallback that receives the outcome.
                    target.driverModel.bankCardInfoUpdateModel(target, target.bankCardInfo, true, target.bindLifecycle(), new DriverBankCardSaveCallback(target));
                }
            }
        });

        View scanImageView = Utils.findRequiredView(source, R.id.activity_driver_bank_card_scanImageView, "method 'scanCard'");
        this.scanImageView = scanImageView;
        scanImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Each tap replaces any earlier launcher; since the activity forwards camera
                // results to the current one only, only the latest launch receives them.
                StandardPricing strategy = target.pictureFactory.createStrategy(StandardPricing.class);
                target.cardScanner = new PhotoPickerLauncher(strategy);
                target.cardScanner.launch(target, new BankCardPhotoListener(target));
            }
        });

    }

    @Override
    public void unbind() {
        DriverBankCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the views so a second unbind throws instead of touching already-null
        // fields.
        this.target = null;

        target.mNameInputItemView = null;
        target.mBankNameInputItemView = null;
        target.mCardNumberInputItemView = null;
        target.mCommitButton = null;

        commitButtonView.setOnClickListener(null);
        commitButtonView = null;

        scanImageView.setOnClickListener(null);
        scanImageView = null;
    }
}
