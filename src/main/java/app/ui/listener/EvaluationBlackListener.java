/*
 * Copies the id of whichever tab the user checks into the activity's evaluationInfo.isblack, so
 * that field follows the current selection; the position and label arguments are not used.
 */
package app.ui.listener;

import com.fenrario.common.widget.TabSwitchView;
import com.lanbefen.consignor.mvp.ui.activity.EvaluationActivity;

public class EvaluationBlackListener implements TabSwitchView.OnTabCheckedChangeListener {
    public final EvaluationActivity activity;

    public EvaluationBlackListener(EvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChecked(int position, String s, String id) {
        this.activity.evaluationInfo.isblack = id;
    }
}
