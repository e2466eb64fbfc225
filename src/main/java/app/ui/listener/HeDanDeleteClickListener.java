/*
 * Handles the delete button on rows of a HeDanDetailActivity list. A row whose id is exactly the
 * empty string is removed from activity.heDanList and the list is redrawn with no request. Any
 * other row is deleted through the model by its id, and HeDanDeleteCallback is given the row
 * position.
 */
package app.ui.listener;

import android.view.View;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.HeDanListBean;
import com.lanbefen.consignor.mvp.ui.activity.HeDanDetailActivity;

import java.util.HashMap;

import app.listeners.ItemAdapter.OnItemViewClickListener;

public class HeDanDeleteClickListener implements OnItemViewClickListener {
    public final HeDanDetailActivity activity;

    public HeDanDeleteClickListener(HeDanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        int id = view.getId();
        if (id == R.id.tv_delete) {
            // The position indexes the adapter's data, but the local branch removes from
            // activity.heDanList, so both must keep the same order.
            Object object = activity.adapter.getData().get(position);
            if (object instanceof HeDanListBean) {
                HeDanListBean heDanListBean = (HeDanListBean) object;
                // A null id takes the server branch, because only an exact empty string matches
                // here.
                if ("".equals(heDanListBean.getId())) {
                    activity.heDanList.remove(position);
                    activity.refreshList(activity.heDanList);
                } else {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("id", heDanListBean.getId());
                    activity.model.heDanDelete(activity, params, true, activity.bindLifecycle(), new HeDanDeleteCallback(activity, position));
                }
            }
        }
    }
}
