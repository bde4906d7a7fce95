/*
 * Shows a first-launch consent dialog for the service agreement and privacy policy, which the user
 * must accept or decline. show inflates the layout, sets its labels and turns the two bracketed
 * titles in the body into MyClickText spans. Each span opens ServicePrivacyActivity with the title
 * and HTML file name picked by its tag. Declining finishes the host activity, while agreeing
 * stores a first-boot flag and starts GuideActivity in a fresh task.
 */
package com.evvirio.qhyseniorslibrary.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.aty.GuideActivity;
import com.evvirio.qhyseniorslibrary.aty.ServicePrivacyActivity;
import com.example.xsl.corelibrary.utils.CelerySpUtils;

public class ServicePrivacyDialog {

    public static void show(Activity context) {

        View view = LayoutInflater.from(context).inflate(
                R.layout.service_privacy_dialog, null);
        final Dialog dialog = new Dialog(context);

        Window dialogWindow = dialog.getWindow();

        // Android rejects this request once content has been set, so it must stay ahead of the
        // setContentView call near the end.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With touch-outside and back both disabled, the dialog closes only through the cancel or
        // confirm buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("服务协议和隐私政策");
        TextView version = (TextView) view.findViewById(R.id.version);
        version.setVisibility(View.GONE);
        TextView edit = (TextView) view.findViewById(R.id.edit);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        cancel.setText("暂不使用");
        View line = view.findViewById(R.id.line);
        TextView confirm = (TextView) view.findViewById(R.id.confirm);
        confirm.setText("同意");

        SpannableString spannableString = new SpannableString("服务协议和隐私政策请你务必审慎阅读、充分理解”服务协议”和“隐私政策各条款,包括但不限于:为了向你提供养老资讯、内容分享、护理、活动等服务,我们需要收集你的设备信息、操作日志等个人信"
                + "。你可以在“设置”中查看、变更、删州除个人信息并管理你的授权，你可阅读" + "《服务协议》" + "和" + "《隐私政策》" + "了解详细信息。如你同意,请点击”同意”开始接受我们的服务。");
        // If P is the length of the text before 《服务协议》, this span covers [P, P+6), which is the
        // six characters including the brackets. The next span skips the one-character 和 and
        // covers [P+7, P+13).
        spannableString.setSpan(new MyClickText(context, 1), "服务协议和隐私政策请你务必审慎阅读、充分理解”服务协议”和“隐私政策各条款,包括但不限于:为了向你提供养老资讯、内容分享、护理、活动等服务,我们需要收集你的设备信息、操作日志等个人信。你可以在“设置”中查看、变更、删州除个人信息并管理你的授权，你可阅读".length(), "服务协议和隐私政策请你务必审慎阅读、充分理解”服务协议”和“隐私政策各条款,包括但不限于:为了向你提供养老资讯、内容分享、护理、活动等服务,我们需要收集你的设备信息、操作日志等个人信。你可以在“设置”中查看、变更、删州除个人信息并管理你的授权，你可阅读".length() + "《服务协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new MyClickText(context, 2), "服务协议和隐私政策请你务必审慎阅读、充分理解”服务协议”和“隐私政策各条款,包括但不限于:为了向你提供养老资讯、内容分享、护理、活动等服务,我们需要收集你的设备信息、操作日志等个人信。你可以在“设置”中查看、变更、删州除个人信息并管理你的授权，你可阅读".length() + "《服务协议》".length() + "和".length(),
                "服务协议和隐私政策请你务必审慎阅读、充分理解”服务协议”和“隐私政策各条款,包括但不限于:为了向你提供养老资讯、内容分享、护理、活动等服务,我们需要收集你的设备信息、操作日志等个人信。你可以在“设置”中查看、变更、删州除个人信息并管理你的授权，你可阅读".length() + "《服务协议》".length() + "和".length() + "《隐私政策》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        edit.setText(spannableString);
        // Without LinkMovementMethod, taps never reach the ClickableSpans. The transparent
        // highlight keeps a pressed link from getting a tinted background.
        edit.setMovementMethod(LinkMovementMethod.getInstance());
        edit.setHighlightColor(Color.TRANSPARENT);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining closes the host activity as well as its dialog.
                context.finish();
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CelerySpUtils.putBoolen("IS_FIRSTBOOT", true);
                Intent intent= new Intent(context, GuideActivity.class);
                // CLEAR_TASK together with NEW_TASK removes every activity in the current task,
                // including the host, so pressing back from the guide cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                dialog.dismiss();

            }
        });
        dialogWindow.setContentView(view);

        dialog.show();
    }

    /**
     * Tag 1 opens the service agreement and tag 2 the privacy policy. Any other tag starts
     * ServicePrivacyActivity with no extras.
     */
    private static class MyClickText extends ClickableSpan {

        private Context context;

        private int tag;

        public MyClickText(Context context, int tag) {
            this.context = context;
            this.tag = tag;

        }

        /**
         * The default link color and underline are overridden after super applies them.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.BLUE);    //设置部分文字颜色
            ds.setUnderlineText(false);//设置下划线,false不显示下划线，默认是true

        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(context, ServicePrivacyActivity.class);

            if (tag == 1) {
                intent.putExtra("title", "服务协议");
                intent.putExtra("fileName", "服务协议.html");

            }
            if (tag == 2) {
                intent.putExtra("title", "隐私政策");
                intent.putExtra("fileName", "隐私政策.html");

            }
            context.startActivity(intent);
        }
    }
}
