/*
 * Reacts to the evaluation-level radio group in EvaluationActivity. Each of the three buttons sets
 * evaluationInfo.isstate to 1, 2 or 3 and fills the shared typeAdapter with the matching cached
 * dictionary list, or calls loadDictionary with that same number when the cached field is still
 * null. After any change the adapter's selections are cleared and the list is redrawn.
 */
package app.ui.listener;

import android.widget.RadioGroup;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.ui.activity.EvaluationActivity;

public class EvaluationCheckedListener implements RadioGroup.OnCheckedChangeListener {

    private final EvaluationActivity activity;

    public EvaluationCheckedListener(EvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id that matches no case leaves isstate and the adapter items untouched but still
        // reaches the selection reset below.
        switch (checkedId) {
            case R.id.activity_evaluation_positiveEvaluationRadioGroup:
                activity.evaluationInfo.isstate = 1;
                if (activity.dictionaryList1 != null) {
                    activity.typeAdapter.clear();
                    activity.typeAdapter.setItems(activity.dictionaryList1);
                } else {
                    activity.loadDictionary(1);
                }
                break;
            case R.id.activity_evaluation_mediumEvaluationRadioGroup:
                if (activity.dictionaryList2 != null) {
                    activity.typeAdapter.clear();
                    activity.typeAdapter.setItems(activity.dictionaryList2);
                } else {
                    activity.loadDictionary(2);
                }
                activity.evaluationInfo.isstate = 2;
                break;
            case R.id.activity_evaluation_negativeEvaluationRadioGroup:
                if (activity.dictionaryList3 != null) {
                    activity.typeAdapter.clear();
                    activity.typeAdapter.setItems(activity.dictionaryList3);
                } else {
                    activity.loadDictionary(3);
                }
                activity.evaluationInfo.isstate = 3;
                break;
        }
        // Clearing selectedStates means positions picked under the previous level do not carry
        // over to the new item list.
        activity.typeAdapter.selectedStates.clear();
        activity.typeAdapter.notifyDataSetChanged();
    }
}
