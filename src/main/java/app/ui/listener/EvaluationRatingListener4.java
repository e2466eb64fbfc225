/*
 * Rating-bar change listener that keeps the EvaluationActivity it was built for; its
 * onRatingChanged body is empty, so rating changes update nothing.
 */
package app.ui.listener;

import android.widget.RatingBar;

import com.lanbefen.consignor.mvp.ui.activity.EvaluationActivity;

public class EvaluationRatingListener4 implements RatingBar.OnRatingBarChangeListener {

    public final EvaluationActivity activity;

    public EvaluationRatingListener4(EvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {

    }

}
