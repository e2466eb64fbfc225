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
        switch (checkedId) {
            case R.id.activity_evaluation_positiveEvaluationRadioGroup:
                activity.evaluation.isstate = 1;
                if (activity.positiveList != null) {
                    activity.adapter.clear();
                    activity.adapter.setItems(activity.positiveList);
                } else {
                    activity.loadEvaluation(1);
                }
                break;
            case R.id.activity_evaluation_mediumEvaluationRadioGroup:
                if (activity.mediumList != null) {
                    activity.adapter.clear();
                    activity.adapter.setItems(activity.mediumList);
                } else {
                    activity.loadEvaluation(2);
                }
                activity.evaluation.isstate = 2;
                break;
            case R.id.activity_evaluation_negativeEvaluationRadioGroup:
                if (activity.negativeList != null) {
                    activity.adapter.clear();
                    activity.adapter.setItems(activity.negativeList);
                } else {
                    activity.loadEvaluation(3);
                }
                activity.evaluation.isstate = 3;
                break;
        }
        activity.adapter.selectedStates.clear();
        activity.adapter.notifyDataSetChanged();
    }
}
