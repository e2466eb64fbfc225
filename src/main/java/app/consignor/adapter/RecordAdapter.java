/*
 * Lists call-log records, one row per TongHuaLogBean.RecordsDTO, with no tappable ids registered.
 * bindData copies the bill number, user name, phone and two concatenated addresses into text
 * views.
 */
package app.consignor.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.TongHuaLogBean;

import common.widget.recycler.holder.ItemViewHolder;
import app.listeners.ItemAdapter;

public class RecordAdapter
        extends ItemAdapter<TongHuaLogBean.RecordsDTO> {

    public RecordAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new RecordHolder(parent, R.layout.item_liulan_layout);
    }

    public class RecordHolder extends ItemViewHolder {

        public TextView telText = (TextView) findViewById(R.id.tv_tel_text);
        public TextView telPeopleText = (TextView) findViewById(R.id.tv_tel_people_text);
        public TextView hoyuanText = (TextView) findViewById(R.id.tv_hoyuan_text);
        public TextView userText = (TextView) findViewById(R.id.
                tv_yonghu_text);
        public TextView shifaText = (TextView) findViewById(R.id.tv_shifa_text);
        public TextView mudiText = (TextView) findViewById(R.id.tv_mudi_text);

        public RecordHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindData(Object data) {
            TongHuaLogBean.RecordsDTO recordsDTO = (TongHuaLogBean.RecordsDTO) data;


            // telText shows getBillno and userText shows getTelphone.
            telText.setText(recordsDTO.getBillno());
            telPeopleText.setText(recordsDTO.getUsername());
            // Both branches clear hoyuanText, so type "1" and any other type look the same.
            if("1".equals(recordsDTO.getType())){
                hoyuanText.setText("");
            }
            else{
                hoyuanText.setText("");
            }
            userText.setText(recordsDTO.getTelphone());
            // Parts are joined as province, county, city with no separator, e.g. "P", "C", "T"
            // gives "PCT". A null part appears as the text null.
            String provinceText=recordsDTO.getDeliverprovince()+
                    recordsDTO.getDelivercounty()+recordsDTO.getDelivercity();
            shifaText.setText(provinceText);
            String arriveText=recordsDTO.getDestinationprovince()
                                +recordsDTO.getDestinationcounty()+
                                recordsDTO.getDestinationcity();
            mudiText.setText(arriveText);


        }
    }
}
