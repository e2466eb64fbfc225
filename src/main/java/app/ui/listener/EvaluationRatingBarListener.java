/*
 * Receives rating bar changes for an EvaluationActivity; the callback reads none of its arguments
 * and writes nothing to the activity.
 */
package app.ui.listener;

import android.widget.RatingBar;

import com.lanbefen.consignor.mvp.ui.activity.EvaluationActivity;

public class EvaluationRatingBarListener implements RatingBar.OnRatingBarChangeListener {
    public final EvaluationActivity activity;

    public EvaluationRatingBarListener(EvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
    }
}
