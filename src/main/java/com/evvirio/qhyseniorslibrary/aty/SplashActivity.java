/*
 * Launch screen that decides where to go. If the stored "IS_FIRSTBOOT" flag is false, it shows the
 * service and privacy dialog and goes no further here. Otherwise, after a fixed delay, it opens
 * MainActivity or LoginActivity depending on the stored "IS_LOGIN" flag and then finishes itself.
 */
package com.evvirio.qhyseniorslibrary.aty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.evvirio.qhyseniorslibrary.utils.ServicePrivacyDialog;
import com.example.xsl.corelibrary.utils.CelerySpUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class SplashActivity extends AppCompatActivity {
    private RxPermissions rxPermissions;
    /**
     * Wait in milliseconds before routing past the splash.
     */
    private long DELAY_MILLIS = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startLauncher();
    }

    private void startLauncher() {
        boolean flagPrivacy = CelerySpUtils.getBoolen("IS_FIRSTBOOT");
        if (!flagPrivacy) {
            ServicePrivacyDialog.show(SplashActivity.this);
        } else {
            // new Handler() posts to the current thread's looper, which is the main thread inside
            // onCreate.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The login flag is read when the delay ends, not when the splash was created.
                    boolean flag = CelerySpUtils.getBoolen("IS_LOGIN");
                    if (flag) {
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                        // CLEAR_TASK has to be paired with NEW_TASK, and together they leave the
                        // login screen as the only activity in the task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        // finish keeps the back button from returning to the splash.
                        finish();
                    }
                }
            }, DELAY_MILLIS);
        }

    }

}
