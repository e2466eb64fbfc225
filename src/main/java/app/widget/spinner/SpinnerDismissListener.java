/*
 * On popup dismissal, reports nothing selected if no item was picked, then animates the arrow
 * unless it is hidden.
 */
package app.widget.spinner;

import android.widget.PopupWindow;

import com.fenrario.common.widget.spinner.PullSpinner;

/**
 * 描述: PullSpinner的PopupWindow消失监听事件
 */
public class SpinnerDismissListener implements PopupWindow.OnDismissListener {
    public final PullSpinner spinner;

    public SpinnerDismissListener(PullSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onDismiss() {
        // SpinnerItemClickListener clears nothingSelected before dismissing, so a dismissal after
        // a click skips this report.
        if (spinner.nothingSelected && spinner.onNothingSelectedListener != null) {
            spinner.onNothingSelectedListener.onNothingSelected(spinner);
        }
        if (!spinner.arrowHidden) {
            spinner.animateArrow(false);
        }
    }

}
