package app.ui.listener;

import android.view.View;

import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.EvaluationActivity;

import app.resources.drawable.list.ItemClickListener;
import app.util.AppUtils;
import app.support.ListHelper;

public class EvaluationItemClickListener implements ItemClickListener {

    private final EvaluationActivity activity;

    public EvaluationItemClickListener(EvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, Object itemData, int position) {
        DictionaryInfo dictionaryInfo = (DictionaryInfo) itemData;
        if (activity.adapter.singleSelect) {
            if (activity.adapter.singleSelect) {
                activity.adapter.selectedStates.append(position, !activity.adapter.selectedStates.get(position));
                activity.adapter.notifyItemChanged(position);
                if (activity.adapter.keepOpen > 0 && activity.adapter.selectedStates.size() > 0) {
                    int selectCount = 0;
                    int totalCount = activity.adapter.getItemCount();
                    for (int i = 0; i < totalCount; i++) {
                        if (activity.adapter.selectedStates.get(i)) {
                            selectCount++;
                        }
                    }
                    //超过可选数量时撤销本次选择
                    if (selectCount > activity.adapter.keepOpen) {
                        AppUtils.showToast(ListHelper.newBuilder("").append(activity.adapter.keepOpen).append("").toString());
                        activity.adapter.selectedStates.append(position, !activity.adapter.selectedStates.get(position));
                        activity.adapter.notifyItemChanged(position);
                    }
                }
            }
        } else {
            if (position != activity.adapter.selectedPosition) {
                activity.adapter.selectedPosition = position;
                activity.adapter.notifyDataSetChanged();
            }
        }
    }


}
