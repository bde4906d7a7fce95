/*
 * Tests the forgotten-password screen reached from LoginActivity. Asking for a code disables the
 * button for a 60-second countdown, and the code that server.codeSentTo reports is accepted on
 * submit. The form's local checks run before any request. submit fills both fields and taps the
 * button found by its "提交" text through LoginActivityTest.withText, and click idles the main
 * looper after each tap.
 */
package com.evvirio.qhyseniorslibrary.aty;

import static com.evvirio.qhyseniorslibrary.aty.LoginActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.evvirio.qhyseniorslibrary.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J8: asking for a code (the button counts down) and checking it; the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {
    @Rule
    public StandIn server = new StandIn();

    private static void submit(ForgetPwdActivity forget, String phone, String code) {
        forget.phoneNumber.setText(phone);
        forget.verCode.setText(code);
        click(LoginActivityTest.withText(forget.getWindow().getDecorView(), "提交"));
    }

    @Test
    public void sentCodeCountsDownAndIsAccepted() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.forgetpwd);
        ShadowActivity.IntentForResult forResult = shadowOf(login).getNextStartedActivityForResult();
        // The log-in screen starts this screen for a result with request code 2.
        assertEquals(2, forResult.requestCode);
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class, forResult.intent).setup().get();
        assertEquals("忘记密码", forget.navTitleText.getText().toString());
        CharSequence label = forget.getVerCode.getText();
        forget.phoneNumber.setText(StandIn.MOBILE);
        click(forget.getVerCode);
        // The code request is asynchronous; the button disables when the countdown starts, with
        // 60s as its first label.
        StandIn.waitFor(() -> !forget.getVerCode.isEnabled());
        assertEquals("60s", forget.getVerCode.getText().toString());
        submit(forget, StandIn.MOBILE, server.codeSentTo(StandIn.MOBILE));
        // The dialog is taken right after submit, while the loading dialog is the latest; the
        // answer has been handled once that dialog closes.
        Dialog loading = ShadowDialog.getLatestDialog();
        StandIn.waitFor(() -> !loading.isShowing());
        // No toast appears, whereas a wrong code brings the server's message.
        assertNull(ShadowToast.getTextOfLatestToast());
        // Advancing the looper 60 seconds runs the countdown out; the button re-enables and shows
        // the label saved before the request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(forget.getVerCode.isEnabled());
        assertEquals(label.toString(), forget.getVerCode.getText().toString());
    }

    @Test
    public void formIsCheckedAndAWrongCodeShowsTheServerMessage() {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        // Ten digits fail the phone check, so neither the code request nor submit reaches the
        // server.
        forget.phoneNumber.setText("1380000000");
        click(forget.getVerCode);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(forget.getVerCode.isEnabled());
        submit(forget, "1380000000", "1234");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        submit(forget, StandIn.MOBILE, "");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // A well-formed but wrong code passes the local checks and gets the server's refusal, and
        // the screen stays open.
        submit(forget, StandIn.MOBILE, "1234");
        StandIn.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forget.isFinishing());
    }
}
