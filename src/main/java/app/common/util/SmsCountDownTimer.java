package app.common.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 60 s countdown of the "get code" button: while it runs the button is disabled and shows the
 * seconds left ("59s"); at the end it gets its text back and is enabled again.
 */
public class SmsCountDownTimer extends CountDownTimer {
    private TextView targetView;
    private CharSequence originalText;

    public SmsCountDownTimer(TextView targetView) {
        super(60000, 1000);
        setTargetView(targetView);
    }

    public void setTargetView(TextView targetView) {
        this.targetView = targetView;
        this.originalText = targetView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        targetView.setEnabled(false);
        targetView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        targetView.setText(originalText);
        targetView.setEnabled(true);
    }
}
