/*
 * Tests cover the Settings screen's log-out confirmation, the feedback form reached from Settings,
 * and the About Us title. The local click idles the main looper after each press, so work a click
 * posts has run before the next check. title reads the nav bar text of any screen. The log-out
 * test checks the cancel branch first, then repeats the flow and confirms.
 */
package com.evvirio.qhyseniorslibrary.aty.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.aty.LoginActivity;
import com.evvirio.qhyseniorslibrary.aty.LoginActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J28-J30: about us, log-out from Settings, and feedback reached from Settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Idling after the click lets the handler's posted work, such as showing a dialog or starting
     * an activity, finish before assertions.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.navTitleText)).getText().toString();
    }

    @Test
    public void logOutAsksFirstThenReturnsToLogIn() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("设置", title(settings));
        click(settings.exit);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The alert dialog's view ids belong to the core library's R class, not the app's.
        assertEquals("确定要退出？", ((TextView) confirm.findViewById(com.example.xsl.corelibrary.R.id.core_alert_msg)).getText().toString());
        click(confirm.findViewById(com.example.xsl.corelibrary.R.id.core_alert_cancel));
        assertFalse(confirm.isShowing());
        // Cancelling starts nothing and leaves Settings open.
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertFalse(settings.isFinishing());
        click(settings.exit);
        click(ShadowDialog.getLatestDialog().findViewById(com.example.xsl.corelibrary.R.id.core_alert_ok));
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Equality means exactly these two flags: log-in opens in a new task with the old one
        // cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void feedbackIsCheckedThenSubmitted() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.feedbackTv);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), intent.getComponent().getClassName());
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, intent).setup().get();
        assertEquals("意见反馈", title(feedback));
        // The submit view is found by its label text "提交" through LoginActivityTest.withText.
        View submit = LoginActivityTest.withText(feedback.getWindow().getDecorView(), "提交");
        // With nothing entered, the content check fires first.
        click(submit);
        assertEquals("请输入反馈内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.content_edt)).setText("字太小");
        click(submit);
        // Content alone is not enough: a missing contact gives its own message and the screen
        // stays open.
        assertEquals("请输入联系方式！", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.contract_edt)).setText("13800000000");
        click(submit);
        // Only with both fields filled does the form report success and close.
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutUsShowsItsTitle() {
        assertEquals("关于我们", title(Robolectric.buildActivity(AboutUsActivity.class).setup().get()));
    }
}
