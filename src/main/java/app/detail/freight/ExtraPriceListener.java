/*
 * Records the sundry-fee input as the holder's deductPrice. When a listener is present, it then
 * passes all six price strings held on the holder to onPriceChanged in a single call.
 */
package app.detail.freight;

import com.fenrario.common.widget.itemView.InputItemView;

import app.consignor.adapter.DetailTypeAdapter.DetailFreightListener;
import app.ui.listener.FreightPriceListener;

/**
 * 杂费 - 编辑变化监听器（自定义）
 */
public class ExtraPriceListener implements InputItemView.OnInputItemListener {

    public final FreightViewHolder freightHolder;
    public final DetailFreightListener callback;

    public ExtraPriceListener(FreightViewHolder holder, DetailFreightListener listener) {
        freightHolder = holder;
        callback = listener;
    }

    @Override
    public void onInputChanged(String content) {
        freightHolder.deductPrice = content;
        // The listener must be a FreightPriceListener, or this cast throws ClassCastException.
        if (callback != null)
            ((FreightPriceListener) callback).onPriceChanged(freightHolder.goodsPrice, freightHolder.basePrice, freightHolder.grantPrice, freightHolder.deductPrice, freightHolder.roadLose, freightHolder.otherPrice);
    }
}
