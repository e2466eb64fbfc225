/*
 * Keeps a code button disabled while counting, labelled with whole seconds left (millis / 1000, so
 * 59500 shows 59s), and re-enables it with its default label at the end.
 */
package lib.common.base.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复为“获取验证码”
 */
public class CodeCountDownTimer extends CountDownTimer {

    public final TextView codeTextView;

    public CodeCountDownTimer(TextView codeTextView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.codeTextView = codeTextView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        codeTextView.setEnabled(false);
        codeTextView.setText((millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onFinish() {
        codeTextView.setEnabled(true);
        codeTextView.setText("获取验证码");
    }
}
