/*
 * Counts down on a skip label, rewriting it with whole seconds left on each tick, and at the end
 * fires the label's click as if the user tapped skip.
 */
package lib.common.base.timer;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 启动页倒计时：每秒更新“跳过”按钮上的秒数，结束时等同点击“跳过”
 */
public class SkipCountDownTimer extends CountDownTimer {

    public final TextView skipTextView;

    public SkipCountDownTimer(TextView skipTextView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.skipTextView = skipTextView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        skipTextView.setText("跳过 " + (millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onFinish() {
        skipTextView.performClick();
    }
}
