/*
 * Binds the freight row of a detail list, which holds editable price inputs, two remark boxes and
 * read-only goods details. The constructor attaches one listener object to each input and gives
 * each one this holder. Every edit is then written back into the public string fields here and
 * reported together with the sibling values, so these fields are the state the listeners share.
 * setData fills the inputs from a DetailFreightInfo and derives the road-loss amount from the
 * order.
 */
package app.detail.freight;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailFreightInfo;

import app.main.feature.order.price.OrderPriceFacade;
import app.consignor.adapter.DetailTypeAdapter.DetailFreightListener;
import app.storage.AppUtils;
import common.widget.recycler.holder.ItemViewHolder;

/**
 * 详情 ItemType - 运费
 */
public class FreightViewHolder extends ItemViewHolder {

    /**
     * Current input values as strings, kept here by the listeners. They start empty, except
     * roadLose and otherPrice, which start at "0". setData itself writes none of them.
     */
    public String goodsPrice = "",                                //货值
            basePrice = "",                                       //基价
            grantPrice = "",                                      //补贴
            deductPrice = "",                                     //杂费
            roadLose = "0",
            otherPrice = "0",
            dailyAllowance = "";                                  //装车
    /**
     * Both remark fields stay null until their watcher first fires.
     */
    public String grantMark,                                      //补贴 - 备注
            deductMark;                                           //扣款 - 备注

    //控件
    public InputItemView goodsPriceView,                          //货值
            basePriceView,                                        //基价
            grantPriceView,                                       //补贴
            deductPriceView,                                      //杂费
            roadLoseView,                                         //路耗
            goodsNameView,                                        //货物名称
            loadingView,                                          //装车
            warehouseView;                                        //仓储

    public EditText grantMarkEditText,                            //补贴 - 备注
            deductMarkEditText;                                   //扣款 - 备注

    public FreightViewHolder(ViewGroup parent, int layoutId, DetailFreightListener listener) {
        super(parent, layoutId);

        goodsPriceView = (InputItemView) findViewById(R.id.item_detail_freight_goodsPriceInputItemView);
        basePriceView = (InputItemView) findViewById(R.id.item_detail_freight_basePriceInputItemView);
        grantPriceView = (InputItemView) findViewById(R.id.item_detail_freight_grantPriceInputItemView);
        deductPriceView = (InputItemView) findViewById(R.id.item_detail_freight_deductPriceInputItemView);
        roadLoseView = (InputItemView) findViewById(R.id.item_detail_freight_roadLoseInputItemView);
        grantMarkEditText = (EditText) findViewById(R.id.item_detail_freight_grantMarkEditText);
        deductMarkEditText = (EditText) findViewById(R.id.item_detail_freight_deductMarkEditText);
        goodsNameView = (InputItemView) findViewById(R.id.inptiv_huowu_name);
        warehouseView = (InputItemView) findViewById(R.id.inptiv_cangchu);
        loadingView = (InputItemView) findViewById(R.id.inptiv_zhuangche);
        // The warehouse and loading inputs get listeners as well, but setData below never sets
        // their content.
        warehouseView.setOnInputItemListener(new OtherPriceListener(this, listener));
        loadingView.setOnInputItemListener(new DailyAllowanceListener(this, listener));
        goodsPriceView.setOnInputItemListener(new GoodsPriceListener(this, listener));
        basePriceView.setOnInputItemListener(new BasePriceListener(this, listener));
        grantPriceView.setOnInputItemListener(new GrantPriceListener(this, listener));
        // The sundry-fee input and both remark boxes report through listeners that ignore a null
        // listener. The remark watchers also require the listener to be a FreightPriceListener.
        deductPriceView.setOnInputItemListener(new ExtraPriceListener(this, listener));
        grantMarkEditText.addTextChangedListener(new GrantMarkWatcher(this, listener));
        deductMarkEditText.addTextChangedListener(new DeductMarkWatcher(this, listener));
    }

    @Override
    public void setData(Object data) {
        DetailFreightInfo info = (DetailFreightInfo) data;

        goodsPriceView.setContent(info.goodsPrice);
        basePriceView.setContent(info.tradprice);
        grantPriceView.setContent(info.grants);
        deductPriceView.setContent(info.otherPrice);

        // Road loss is derived from the whole order by the price facade, turned into a string by
        // concatenation and then formatted as money; it is not read from a field of the info.
        String consumeFee = OrderPriceFacade.InstanceHolder.instance.getConsumeFee(info.orderInfo) + "";
        roadLoseView.setContent(AppUtils.formatMoney(consumeFee));

        // A null or empty description hides the goods name input; otherwise the input is shown
        // with that text.
        String goodsDescription = info.goodsdescription;
        if (goodsDescription == null || "".equals(goodsDescription)) {
            goodsNameView.setVisibility(View.GONE);
        } else {
            goodsNameView.setVisibility(View.VISIBLE);
            goodsNameView.setContent(info.goodsdescription);
        }
    }
}
