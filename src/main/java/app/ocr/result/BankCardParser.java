/*
 * Turns a bank card OCR result into a BankCardInfo that holds only the card number with its spaces
 * removed, and passes it to the callback. A missing recognition result yields onSelect(null)
 * rather than a cancel.
 */
package app.ocr.result;

import android.text.TextUtils;

import com.baidu.ocr.sdk.model.BankCardResult;
import com.lanbefen.consignor.mvp.model.enty.RecognitionInfo;
import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;
import com.lanbefen.consignor.mvp.model.enty.bankCard.BankCardInfo;

import app.storage.AppUtils;
import photo.picker.callback.SelectCallback;

/**
 * 银行卡解析
 */
public class BankCardParser implements ResultParser<BankCardResult, BankCardInfo> {
    @Override
    public void parse(RecognitionInfo<BankCardResult> recognitionInfo, SelectPhotoInfo photo, SelectCallback<BankCardInfo> selectCallback) {
        // Both the wrapper and its payload are checked, so a null recognitionInfo reports null
        // instead of throwing.
        if (recognitionInfo == null || recognitionInfo.info == null) {
            selectCallback.onSelect(null);
            return;
        }

        BankCardResult result = recognitionInfo.info;
        final BankCardInfo bankCardInfo = new BankCardInfo();

        if (result != null && result.getBankCardNumber() != null)//银行卡号
        {
            String bankcardno = result.getBankCardNumber();
            // Spaces are stripped, e.g. "6222 0212 3456" becomes "622202123456"; a null or empty
            // number is stored as "".
            if (!TextUtils.isEmpty(bankcardno))
                bankcardno = bankcardno.replaceAll(" ", "");
            else
                bankcardno = "";
            bankCardInfo.bankcardno = bankcardno;
            AppUtils.log("银行卡号：", bankcardno);
        }
        selectCallback.onSelect(bankCardInfo);
    }
}
