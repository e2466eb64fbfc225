/*
 * Contract for one order adjustment: screen texts, the order value it changes, a type code, and
 * the call that validates and submits input.
 */
package app.adjust;

import android.content.Context;

import com.lanbefen.consignor.mvp.model.enty.AdjustInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

public interface AdjustStrategy {

    String getConfirmLabel(OrderInfo orderInfo);

    String getOriginalValue(OrderInfo orderInfo);

    boolean isWeightBased();

    int getAdjustType();

    String getValueLabel();

    String getInputHint();

    String getActionLabel();

    void submitAdjust(Context context, AdjustInfo adjustInfo, OrderInfo orderInfo);
}
