package com.evvirio.qhyseniorslibrary.utils;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Counts the get-code button down from 60 s ("60s", "59s", ...) while disabled, then enables it
 * again with its original text.
 */
public class CountDownTimerUtil {

    public static void startCountDown(final Button button) {
        final CharSequence text = button.getText();
        button.setEnabled(false);
        new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                button.setText(text);
                button.setEnabled(true);
            }
        }.start();
    }
}
