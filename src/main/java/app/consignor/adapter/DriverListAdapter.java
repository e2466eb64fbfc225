/*
 * Renders DriverInfo records as cards from item_driver_list. Each DriverListHolder resolves its
 * text, detail and button views once and registers eight ids with addClickView; bind itself
 * attaches no listeners. On each bind the holder rewrites titles, contents, the HTML audit status
 * and two button visibilities from the record. Each visibility is set in both branches, so a
 * reused holder never keeps the previous driver's state.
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
import com.lanbefen.consignor.mvp.model.enty.DriverInfo;
import app.storage.AppUtils;

public class DriverListAdapter extends ItemAdapter<DriverInfo> {

    public DriverListAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DriverListHolder(parent,R.layout.item_driver_list);
    }

    // 审核状态文字
    private String getAuditStatue(int isaudit) {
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

    public class DriverListHolder extends ItemViewHolder {
        public TextView topLeftText;
        public TextView topRightText;
        public DetailItemView oneDetailItem;
        public DetailItemView twoDetailItem;
        public DetailItemView threeDetailItem;
        public DetailItemView fourDetailItem;
        public DetailItemView fiveDetailItem;
        public DetailItemView  timeDetailItem;
        public Button auditButton;
        public Button carrierButton;

        public DriverListHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            topLeftText=findView(R.id.item_driver_list_topLeftTextView);
            topRightText=findView(R.id.item_driver_list_topRightTextView);
            oneDetailItem=findView(R.id.item_driver_list_oneDetailItemView);
            twoDetailItem=findView(R.id.item_driver_list_twoDetailItemView);
            threeDetailItem=findView(R.id.item_drvier_list_threeDetailItemView);
            fourDetailItem=findView(R.id.item_driver_list_fourDetailItemView);
            fiveDetailItem=findView(R.id.item_driver_list_fiveDetailItemView);
            timeDetailItem=findView(R.id.item_driver_list_timeDetailItemView);
            auditButton=findView(R.id.item_driver_list_auditButton);
            carrierButton=findView(R.id.item_driver_list_carrierButton);

            // Some of these ids are only registered, not kept as fields; auditButton and
            // carrierButton are both stored above and registered here, because bind also toggles
            // their visibility.
            addClickView(R.id.item_driver_list_operateButton);
            addClickView(R.id.item_driver_list_editButton);
            addClickView(R.id.item_driver_list_auditButton);
            addClickView(R.id.item_driver_list_carrierButton);
            addClickView(R.id.item_driver_list_remarkButton);
            addClickView(R.id.item_driver_list_viewPasswordButton);
            addClickView(R.id.item_driver_list_changPhone);
            addClickView(R.id.item_driver_list_delete);

        }

        @Override
        public void bind(Object data) {
            DriverInfo item = (DriverInfo) data;

            // String concatenation turns a null drivername into the text null instead of throwing.
            topLeftText.setText("" + item.drivername);

            oneDetailItem.setTitle("");
            oneDetailItem.setContent(item.drivertel);

            twoDetailItem.setTitle("");
            // 有身份证号时才显示
            if (!TextUtils.isEmpty(item.driveridcard)){
                // The ID number and idcardcount are joined into one content string; a null
                // idcardcount is appended as the text null.
                twoDetailItem.setContent(item.driveridcard+""+item.idcardcount+"");
            } else {
                twoDetailItem.setContent("");
            }

            threeDetailItem.setTitle("");


            threeDetailItem.setContent(item.defaultvehiclenum);

            fourDetailItem.setTitle("");

            fourDetailItem.setContent(item.transporttypename);

            timeDetailItem.setTitle("");
            timeDetailItem.setContent(item.create_time);
            // Html.fromHtml parses the status string as markup, so any tags in it style the text
            // instead of being shown literally.
            topRightText.setText(Html.fromHtml(getAuditStatue(item.isaudit)));

            // Only isaudit 1 hides the audit button; 0, 2 and any other code leave it visible. The
            // else branch makes a reused row that was hidden visible again.
            if (item.isaudit == 1){
                auditButton.setVisibility(View.GONE);
            }else {
                auditButton.setVisibility(View.VISIBLE);
            }

            // The carrier button shows only when idcardcount is non-empty and
            // AppUtils.compareNumbers ranks it above the second argument. The isEmpty test runs
            // first, so compareNumbers is never handed a null or empty count.
            if (!TextUtils.isEmpty(item.idcardcount) && AppUtils.compareNumbers(item.idcardcount,"")>0) {
                carrierButton.setVisibility(View.VISIBLE);
            } else {
                carrierButton.setVisibility(View.GONE);
            }




            // This runs after the earlier fourDetailItem assignment, so the row ends up showing
            // carriername (or the fallback) in place of transporttypename.
            fourDetailItem.setTitle("");
            if (!TextUtils.isEmpty(item.carriername)){
                fourDetailItem.setContent(item.carriername);
            }else {
                fourDetailItem.setContent("");
            }

            // 添司机备注
            fiveDetailItem.setTitle("");
            // remarks is set as-is; unlike the ID and carrier rows, no fallback content is chosen
            // here.
            fiveDetailItem.setContent(item.remarks);
        }
    }
}
