/*
 * Fills the bank card screen from a photo's parsed card result. The card number goes into the
 * number field, and a bank name is looked up by prefix in two parallel arrays, where a prefix and
 * its name share an index. When no prefix matches, or the number is outside 8 to 19 characters,
 * the bank field gets a fixed fallback label.
 */
package app.audit.driver.callbacks;

import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;
import com.lanbefen.consignor.mvp.model.enty.bankCard.BankCardInfo;
import com.lanbefen.consignor.mvp.ui.activity.audit.driver.DriverBankCardActivity;

import app.common.lib.bank.BankCodeTable;
import photo.picker.callback.SelectPhotoCallback;

public class BankCardPhotoListener implements SelectPhotoCallback<BankCardInfo> {
    public final DriverBankCardActivity activity;

    public BankCardPhotoListener(DriverBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(SelectPhotoInfo<BankCardInfo> params) {
        // Without a parsed result nothing on the screen changes, not even the number field.
        if (params == null || params.resultInfo == null) return;
        BankCardInfo bankCardInfo = params.resultInfo;
        String cardNo = bankCardInfo.bankcardno;
        activity.mCardNumberInputItemView.setContent(cardNo);
        String bankName = "无法识别银行卡所属银行";
        if (cardNo != null && cardNo != "") {
            // Both substrings below need at least 8 characters, so shorter numbers never reach
            // them.
            if (cardNo.length() >= 8 && cardNo.length() <= 19) {
                int indexOfBankName = -1;
                // look up the 6-digit prefix first, then fall back to the 8-digit one
                String prefix = cardNo.substring(0, 6);
                // The loop does not stop at a match, so if a prefix appears more than once in the
                // table the last index wins.
                for (int i = 0; i < BankCodeTable.bankPrefixes.length; i++) {
                    if (prefix.equals(BankCodeTable.bankPrefixes[i])) {
                        indexOfBankName = i;
                    }
                }
                if (indexOfBankName != -1) {
                    bankName = BankCodeTable.bankNames[indexOfBankName];
                } else {
                    // Example: for 6222021234567890 the 6-character key 622202 is tried first, and
                    // 62220212 is tried only if that key is absent.
                    prefix = cardNo.substring(0, 8);
                    for (int i = 0; i < BankCodeTable.bankPrefixes.length; i++) {
                        if (prefix.equals(BankCodeTable.bankPrefixes[i])) {
                            indexOfBankName = i;
                        }
                    }
                    if (indexOfBankName != -1) {
                        bankName = BankCodeTable.bankNames[indexOfBankName];
                    }
                }
            } else {
                bankName = "无法识别银行卡所属银行";
            }
        }
        activity.mBankNameInputItemView.setContent(bankName);
    }

    @Override
    public void onCancel() {
        // no-op
    }
}
