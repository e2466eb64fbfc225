/*
 * Shows the total freight row of the detail list. The constructor looks up five text views in the
 * inflated layout once, and bind fills them from a DetailAllPriceInfo each time the row is bound.
 */
package app.detail.freight;

import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailAllPriceInfo;

import common.widget.recycler.holder.ItemViewHolder;

//总运费
public class AllPriceViewHolder extends ItemViewHolder {

    public TextView totalPriceView;//总价
    public TextView yftopPriceView;//yft运费
    public TextView cctopPriceView;//cct运费
    public TextView remarkView;//备注
    public TextView driverPriceView;//司机运费

    public AllPriceViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        totalPriceView = findView(R.id.tv_all_price);
        yftopPriceView = findView(R.id.tv_yftop_price);
        cctopPriceView = findView(R.id.tv_cctop_price);
        remarkView = findView(R.id.tv_beizhu);
        driverPriceView = findView(R.id.tv_siji_price);
    }

    @Override
    public void bind(Object data) {
        // Any data object other than a DetailAllPriceInfo makes this cast throw
        // ClassCastException.
        DetailAllPriceInfo allPrice = (DetailAllPriceInfo) data;
        totalPriceView.setText(allPrice.totalPrice);
        yftopPriceView.setText(allPrice.yftopPrice);
        cctopPriceView.setText(allPrice.cctopPrice);
        // The remark view is filled from the tempcode5 field.
        remarkView.setText(allPrice.tempcode5);
        driverPriceView.setText(allPrice.driverPrice);
    }
}
