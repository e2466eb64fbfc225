/*
 * Binds a DetailFreightInfo record to a freight-detail row. The constructor finds the fee, remark,
 * goods-name, storage and loading views and gives each input a listener built from this holder and
 * the adapter's FreightListener; setData then fills those views from the record. Passing the
 * holder lets a listener use its public fields as shared state: FreightPriceWatcher stores the
 * remark text in priceValue and sends it with priceKey. The road-loss view shows a fee that
 * OrderPriceFacade computes from the order info, not a field of the record.
 */
package app.detail.freight;

import common.widget.recycler.holder.ItemViewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.consignor.adapter.DetailAdapter;
import app.main.feature.order.price.OrderPriceFacade;

import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailFreightInfo;
import app.storage.AppUtils;


/**
 * 费用明细
 */

public class FreightDetailHolder extends ItemViewHolder {
    public InputItemView goodsPriceInputView;
    public InputItemView basePriceInputView;
    public InputItemView grantPriceInputView;
    public InputItemView deductPriceInputView;
    public InputItemView roadLoseInputView;
    public EditText grantMarkEditText;
    public EditText deductMarkEditText;

    public String freightNote = "";

    public String grantNote = "";
    public String deductNote = "";

    public String roadLoseNote = "";

    public String grantDefault="0";

    public String deductDefault="0";

    /**
     * Key and value that FreightPriceWatcher sends through onTextSubmit; priceValue is replaced
     * with the deduct-remark text on each change.
     */
    public String priceKey;
    public String priceValue;

    public InputItemView goodsNameInputView;
    public InputItemView storageInputView;
    public InputItemView loadingInputView;
    public FreightDetailHolder(ViewGroup parent, int item_detail_freight, DetailAdapter.FreightListener listener) {
        super(parent, item_detail_freight);

        goodsPriceInputView = getView(R.id.item_detail_freight_goodsPriceInputItemView);
        basePriceInputView = getView(R.id.item_detail_freight_basePriceInputItemView);
        grantPriceInputView = getView(R.id.item_detail_freight_grantPriceInputItemView);
        deductPriceInputView = getView(R.id.item_detail_freight_deductPriceInputItemView);
        roadLoseInputView = getView(R.id.item_detail_freight_roadLoseInputItemView);

        grantMarkEditText = getView(R.id.item_detail_freight_grantMarkEditText);
        deductMarkEditText = getView(R.id.item_detail_freight_deductMarkEditText);

        goodsNameInputView = getView(R.id.inptiv_huowu_name);
        storageInputView = getView(R.id.inptiv_cangchu);
        loadingInputView = getView(R.id.inptiv_zhuangche);

        // Each listener gets both this holder and the same FreightListener, so edits anywhere in
        // this row can report through one adapter callback.
        storageInputView.setOnInputItemListener(new OtherFeeListener(this, listener));
        loadingInputView.setOnInputItemListener(new GrantPriceListener(this, listener));
        goodsPriceInputView.setOnInputItemListener(new GoodsPriceListener(this, listener));
        basePriceInputView.setOnInputItemListener(new BasePriceListener(this, listener));
        grantPriceInputView.setOnInputItemListener(new TradePriceListener(this, listener));
        deductPriceInputView.setOnInputItemListener( new ExtraFeeListener(this ,listener ));
        // TextWatchers run on each change to the remark text, not only when input is finished.
        grantMarkEditText.addTextChangedListener(new PriceMarkWatcher(this ,listener ));
        deductMarkEditText.addTextChangedListener(new FreightPriceWatcher(this ,listener ));
    }

    @Override
    public void setData(Object data) {
        // data must be a DetailFreightInfo; any other type fails this cast with a
        // ClassCastException.
        DetailFreightInfo freightInfo = (DetailFreightInfo) data;
        goodsPriceInputView.setContent(freightInfo.goodsPrice);
        basePriceInputView.setContent(freightInfo.tradprice);
        grantPriceInputView.setContent(freightInfo.grants);
        deductPriceInputView.setContent(freightInfo.otherPrice);
        String freight = "";
        // Concatenating with an empty string turns whatever getConsumeFee returns into text,
        // so a null result becomes "null" before formatMoney is applied.
        freight = freight + OrderPriceFacade.InstanceHolder.instance.getConsumeFee(freightInfo.orderInfo);
        freight = AppUtils.formatMoney(freight);
        roadLoseInputView.setContent(freight);

        // A null or empty description hides the goods-name row; the else branch sets it visible
        // again because the same holder may have hidden it for an earlier record.
        if (freightInfo.goodsdescription == null ||
                "".equals(freightInfo.goodsdescription)) {
            goodsNameInputView.setVisibility(View.GONE);
        }else{
            goodsNameInputView.setVisibility(View.VISIBLE);
            goodsNameInputView.setContent(freightInfo.goodsdescription);
        }
        loadingInputView.setContent(freightInfo.driverzcf);
        storageInputView.setContent(freightInfo.driverccf);
    }
}
