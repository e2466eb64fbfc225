/*
 * Handles taps on evaluation-type items in EvaluationActivity's typeAdapter. In singleSelect mode
 * a tap flips that position in selectedStates and, when keepOpen is positive, counts the selected
 * positions and undoes the flip with a toast if the count exceeds keepOpen. In the other mode the
 * adapter's select position moves to the tapped item.
 */
package app.ui.listener;

import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.EvaluationActivity;

import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder.OnItemClickListener;
import app.storage.AppUtils;
import app.resource.ListHelper;

public class EvaluationItemClickListener implements OnItemClickListener {

    private final EvaluationActivity activity;

    public EvaluationItemClickListener(EvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, Object itemData, int position) {
        if (activity.typeAdapter.singleSelect) {
            if (activity.typeAdapter.singleSelect) {
                // Stores the negation of the current state for this position, so each tap toggles
                // it on or off.
                activity.typeAdapter.selectedStates.append(position, !activity.typeAdapter.selectedStates.get(position));
                activity.typeAdapter.notifyItemChanged(position);
                if (activity.typeAdapter.keepOpen > 0 && activity.typeAdapter.selectedStates.size() > 0) {
                    int selectCount = 0;
                    int totalCount = activity.typeAdapter.getItemCount();
                    // Counts over every adapter position, not only the entries stored in
                    // selectedStates.
                    for (int i = 0; i < totalCount; i++) {
                        if (activity.typeAdapter.selectedStates.get(i)) {
                            selectCount++;
                        }
                    }
                    //超过可选数量时撤销本次选择
                    if (selectCount > activity.typeAdapter.keepOpen) {
                        AppUtils.showToast(ListHelper.newBuilder("").append(activity.typeAdapter.keepOpen).append("").toString());
                        // Example: with keepOpen 3 and three items already selected, a fourth tap
                        // makes selectCount 4, so the same flip is applied again to restore this
                        // position to unselected and the item is redrawn.
                        activity.typeAdapter.selectedStates.append(position, !activity.typeAdapter.selectedStates.get(position));
                        activity.typeAdapter.notifyItemChanged(position);
                    }
                }
            }
        } else {
            // A tap on the item that is already selected does nothing.
            if (position != activity.typeAdapter.getSelectPosition()) {
                activity.typeAdapter.setSelectPosition(position);
            }
        }
    }


}
