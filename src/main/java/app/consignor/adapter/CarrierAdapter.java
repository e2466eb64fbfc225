/*
 * Shows carriers as rows built from item_carrier_list. Each CarrierHolder fills a carrier-number
 * heading, four detail rows, a location row and an audit status from a CarrierInfo. The holder
 * hides the fourth detail row once when it is created and registers the edit button for child
 * clicks, so taps on it are reported separately from taps on the row.
 */
package app.consignor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listeners.ItemAdapter;
import common.widget.recycler.holder.ItemViewHolder;
import app.resource.ListHelper;
import com.fenrario.common.widget.itemView.DetailItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.CarrierInfo;

/**
 * 承运人列表Adapter
 */
public class CarrierAdapter extends ItemAdapter<CarrierInfo> {

    public CarrierAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        return new CarrierHolder(parent, R.layout.item_carrier_list);
    }

    public class CarrierHolder extends ItemViewHolder {

        public TextView titleText;
        public TextView statusText;
        public DetailItemView oneDetailItem;
        public DetailItemView twoDetailItem;
        public DetailItemView threeDetailItem;
        public DetailItemView fourDetailItem;
        public DetailItemView timeDetailItem;


        public CarrierHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

            titleText = (TextView) getView(R.id.item_carrier_list_topLeftTextView);
            statusText = (TextView) getView(R.id.item_carrier_list_topRightTextView);
            oneDetailItem = (DetailItemView) getView(R.id.item_carrier_list_oneDetailItemView);
            twoDetailItem = (DetailItemView) getView(R.id.item_carrier_list_twoDetailItemView);
            threeDetailItem = (DetailItemView) getView(R.id.item_drvier_list_threeDetailItemView);
            fourDetailItem = (DetailItemView) getView(R.id.item_carrier_list_fourDetailItemView);
            timeDetailItem = (DetailItemView) getView(R.id.item_carrier_list_timeDetailItemView);

            // Hidden only once, at creation. bindData still fills this row with the phone number
            // but never changes its visibility, so the row stays hidden for every carrier.
            fourDetailItem.setVisibility(View.GONE);
            addChildClickViewIds(R.id.item_carrier_list_editButton);
        }

        @Override
        public void bindData(Object item) {
            CarrierInfo carrierInfo = (CarrierInfo) item;

            // Hands ListHelper an empty-prefix builder and the carrier number to fill the heading
            // view.
            ListHelper.setJoinedText(ListHelper.newBuilder(""), carrierInfo.carrierno, titleText);
            oneDetailItem.setTitle("");
            oneDetailItem.setContent(carrierInfo.carriername);
            twoDetailItem.setTitle("");
            twoDetailItem.setContent(carrierInfo.idcard);
            threeDetailItem.setTitle("");
            threeDetailItem.setContent(carrierInfo.carrieruername);
            fourDetailItem.setTitle("");
            fourDetailItem.setContent(carrierInfo.carriertel);
            timeDetailItem.setTitle("");
            // Province, city and county are joined with single spaces. String concatenation prints
            // a null part as the text null, so a missing county gives "province city null".
            timeDetailItem.setContent(carrierInfo.carrierprovince + " " + carrierInfo.carriercity + " " + carrierInfo.carriercounty);
            // Only an isaudit value of 1 takes the first branch; 0 and every other value take the
            // second.
            if (carrierInfo.isaudit == 1) {
                statusText.setText("");
            } else {
                statusText.setText("");
            }
        }
    }
}
