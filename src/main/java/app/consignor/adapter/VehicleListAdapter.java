/*
 * Renders VehicleInfo records as cards from item_vehicle_list. VehicleListHolder resolves its
 * views once, makes the signature text, fifth detail row and submit text visible, and registers
 * seven ids with addClickView. bind then fills six detail rows and the time row, and renders the
 * audit status as HTML. It also picks the status button text from istatus and the audit button
 * visibility from isaudit.
 */
package app.consignor.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.listeners.ItemAdapter;
import common.widget.recycler.holder.ItemViewHolder;
import com.fenrario.common.widget.itemView.DetailItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.VehicleInfo;

public class VehicleListAdapter extends ItemAdapter<VehicleInfo> {

    public VehicleListAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VehicleListHolder(parent,R.layout.item_vehicle_list);
    }

    // 审核状态文字
    private String getAuditStatue(int isaudit) {
        // Same shape as the audit mapping in DriverListAdapter: cases 0, 1 and 2 plus a default.
        // The result is parsed by Html.fromHtml in bind.
        switch (isaudit) {
            case 0:
                return "";
            case 1:
                return "";
            case 2:
                return "";
            default:
                return "";
        }
    }

    public class VehicleListHolder extends ItemViewHolder {
        public final TextView topLeftText;
        public final TextView topRightText;
        public final TextView submitText;
        public final TextView signatureText;
        public final DetailItemView oneDetailItem;
        public final DetailItemView twoDetailItem;
        public final DetailItemView threeDetailItem;
        public final DetailItemView fourDetailItem;
        public final DetailItemView fiveDetailItem;
        public final DetailItemView sixthDetailItem;
        public final DetailItemView  timeDetailItem;
        public final Button auditButton;
        public final Button statusButton;



        public VehicleListHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            topLeftText=findView(R.id.item_vehicle_list_topLeftTextView);
            topRightText=findView(R.id.item_vehicle_list_topRightTextView);
            signatureText=findView(R.id.item_vehicle_list_signatureTextView);
            // This visibility is set once per holder in the constructor, not in bind, so it holds
            // for every record the holder later shows; the same applies to fiveDetailItem below.
            signatureText.setVisibility(View.VISIBLE);
            oneDetailItem=findView(R.id.item_vehicle_list_oneDetailItemView);
            twoDetailItem=findView(R.id.item_vehicle_list_twoDetailItemView);
            threeDetailItem=findView(R.id.item_vehicle_list_threeDetailItemView);
            fourDetailItem=findView(R.id.item_vehicle_list_fourDetailItemView);
            fiveDetailItem=findView(R.id.item_vehicle_list_fiveDetailItemView);
            fiveDetailItem.setVisibility(View.VISIBLE);

            sixthDetailItem=findView(R.id.item_vehicle_list_sixthDetailItemView);

            timeDetailItem=findView(R.id.item_vehicle_list_timeDetailItemView);
            auditButton=findView(R.id.item_vehicle_list_auditButton);
            statusButton=findView(R.id.item_vehicle_list_statusButton);


            // submitText gets its text and visibility once here rather than in bind, so every row
            // shows the same label.
            submitText = (TextView) findView(R.id.item_vehicle_list_submitTextView);
            submitText.setText("");
            submitText.setVisibility(View.VISIBLE);



            // Seven ids go to addClickView. submitText, signatureText, auditButton and
            // statusButton are both stored and registered; the operate, edit and remark buttons
            // are only registered.
            addClickView(R.id.item_vehicle_list_submitTextView);
            addClickView(R.id.item_vehicle_list_signatureTextView);
            addClickView(R.id.item_vehicle_list_operateButton);
            addClickView(R.id.item_vehicle_list_editButton);
            addClickView(R.id.item_vehicle_list_auditButton);
            addClickView(R.id.item_vehicle_list_remarkButton);
            addClickView(R.id.item_vehicle_list_statusButton);
        }

        @Override
        public void bind(Object data) {
            VehicleInfo item = (VehicleInfo) data;
            // The card is headed by the driver's name; concatenation turns a null drivername into
            // the text null instead of throwing.
            topLeftText.setText("" + item.drivername);

            oneDetailItem.setTitle("");
            oneDetailItem.setContent(item.vehiclenum);

            twoDetailItem.setTitle("");
            twoDetailItem.setContent(item.railerehicletvplatenumber);

            threeDetailItem.setTitle("");
            threeDetailItem.setContent(item.vehicletypename);

            fourDetailItem.setTitle("");
            fourDetailItem.setContent(item.vehiclenumcolortypename);
            
            fiveDetailItem.setTitle("");

            // TextUtils.isEmpty runs first, so equals is never called on a null defaultvehicle.
            // Both branches set content, so a reused card is always overwritten.
            if (!TextUtils.isEmpty(item.defaultvehicle) && item.defaultvehicle.equals("")) {
                fiveDetailItem.setContent("");
            }else{
                fiveDetailItem.setContent("");
            }


            sixthDetailItem.setTitle("");
            sixthDetailItem.setContent(item.remark);

            timeDetailItem.setTitle("");
            timeDetailItem.setContent(item.create_time);
            // Html.fromHtml parses the status string as markup before it reaches topRightText.
            topRightText.setText(Html.fromHtml(getAuditStatue(item.isaudit)));

            // 车辆信息状态说明：
            if (!TextUtils.isEmpty(item.istatus) && item.istatus.equals("")) {
                // The isEmpty guard keeps equals off a null istatus; the else branch covers null,
                // empty and every other value.
                statusButton.setText("");
            } else {
                statusButton.setText("");
            }
            // Only isaudit 1 hides the audit button; the else branch makes it visible again on
            // reused holders.
            if (item.isaudit == 1){
                auditButton.setVisibility(View.GONE);
            }else {
                auditButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
