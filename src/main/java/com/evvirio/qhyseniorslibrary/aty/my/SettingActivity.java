/*
 * Shows the settings screen: once the layout is set and views are bound, taps on four entries go
 * through one handler that picks a destination by view id. Feedback opens FeedBackActivity, the
 * service-agreement and privacy entries both open ServicePrivacyActivity with a title and an HTML
 * file name as extras, and exit asks for confirmation before going back to login. The update and
 * password-modify views are bound but get no click handling here.
 */
package com.evvirio.qhyseniorslibrary.aty.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.R2;
import com.evvirio.qhyseniorslibrary.aty.BaseActivity;
import com.evvirio.qhyseniorslibrary.aty.LoginActivity;
import com.evvirio.qhyseniorslibrary.aty.ServicePrivacyActivity;
import com.example.xsl.corelibrary.widgets.alertdialog.AlertDialogOnclickListener;
import com.example.xsl.corelibrary.widgets.alertdialog.CeleryAlertDialog;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    /**
     * Annotations take R2 ids because annotation arguments must be compile-time constants.
     */
    @BindView(R2.id.update)
    TextView update;
    @BindView(R2.id.passwordModify)
    TextView passwordModify;
    @BindView(R2.id.exit)
    TextView exit;
    @BindView(R2.id.feedback_tv)
    TextView feedbackTv;
    @BindView(R2.id.xy_tv)
    TextView xyTv;
    @BindView(R2.id.ys_tv)
    TextView ysTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, otherwise the required views are
        // not found and binding throws.
        setContentView(R.layout.activity_setting);
        toolBarInit();
        ButterKnife.bind(this);
        navTitleText.setText("设置");
    }

    @OnClick({R2.id.feedback_tv, R2.id.xy_tv, R2.id.ys_tv, R2.id.exit})
    public void onClick(View view) {
        // library R.id values are not constants, so no switch here
        int id = view.getId();
        if (id == R.id.feedback_tv) {
            startActivity(new Intent(mContext, FeedBackActivity.class));
        } else if (id == R.id.xy_tv) {
            Intent xy = new Intent(mContext, ServicePrivacyActivity.class);
            // The agreement and privacy entries differ only in the title and fileName extras they
            // pass.
            xy.putExtra("title", "服务协议");
            xy.putExtra("fileName", "服务协议.html");
            startActivity(xy);
        } else if (id == R.id.ys_tv) {
            Intent ys = new Intent(mContext, ServicePrivacyActivity.class);
            ys.putExtra("title", "隐私政策");
            ys.putExtra("fileName", "隐私政策.html");
            startActivity(ys);
        } else if (id == R.id.exit) {
            CeleryAlertDialog.show(mContext, "提示", "确定要退出？", new AlertDialogOnclickListener() {
                @Override
                public void negativeClick(int requestCode, String text) {
                }

                @Override
                public void positiveClick(int requestCode, String text) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes every activity in the task, so
                    // Back from login cannot return to this screen or any earlier one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    SettingActivity.this.finish();
                }
            });
        }
    }
}
