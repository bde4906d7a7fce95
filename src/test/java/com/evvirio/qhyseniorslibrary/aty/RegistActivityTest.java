/*
 * Robolectric tests drive the registration screen, once as a screen started for a result from the
 * log-in screen and once on its own. The first test follows one path. The log-in screen opens
 * registration with request code 2. The form is filled with the code the server rule reports as
 * sent. The result goes back to the paused log-in screen, which must prefill both fields and then
 * log in. The second test changes one field at a time and reads the latest toast, so the order of
 * the form's checks is part of what is tested. Both tests go through fill, which always ends by
 * pressing register.
 */
package com.evvirio.qhyseniorslibrary.aty;

import static com.evvirio.qhyseniorslibrary.aty.LoginActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.StandIn;
import com.example.xsl.corelibrary.utils.CelerySpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** J7: registering from the log-in screen, then logging in with the new account; the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class RegistActivityTest {
    /**
     * An eleven-digit number used for the new account; the ten-digit "1390000000" below is the
     * form that fails the phone check.
     */
    private static final String NEW_MOBILE = "13900000009";

    @Rule
    public StandIn server = new StandIn();

    /**
     * Overwrites all four fields and presses register in one step, so each call replaces the
     * previous attempt's values completely.
     */
    private static void fill(RegistActivity regist, String phone, String code, String password, String repeated) {
        regist.phone.setText(phone);
        regist.code.setText(code);
        regist.password.setText(password);
        regist.newpassword.setText(repeated);
        click(regist.findViewById(R.id.regist_btn));
    }

    @Test
    public void newAccountComesBackToTheLogInFieldsAndLogsIn() throws Exception {
        ActivityController<LoginActivity> loginScreen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = loginScreen.get();
        click(login.toRegist);
        ShadowActivity.IntentForResult forResult = shadowOf(login).getNextStartedActivityForResult();
        // Registration must be started for a result with request code 2; receiveResult below
        // answers that same intent.
        assertEquals(2, forResult.requestCode);
        // Pausing the log-in screen before building registration lets the later resume be the
        // point where it reads the returned extras.
        loginScreen.pause();
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class, forResult.intent).setup().get();
        regist.phone.setText(NEW_MOBILE);
        click(regist.getCode);
        // The code request disables the button and starts a countdown, whose first label is "60s".
        StandIn.waitFor(() -> !regist.getCode.isEnabled());
        assertEquals("60s", regist.getCode.getText().toString());
        // codeSentTo returns the code the rule recorded for this number, so the test needs no
        // fixed code.
        fill(regist, NEW_MOBILE, server.codeSentTo(NEW_MOBILE), "abc123", "abc123");
        StandIn.waitFor(regist::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(regist).getResultCode());
        // Hands the registration's result intent to the log-in screen as Android would on return.
        shadowOf(login).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(regist).getResultIntent());
        loginScreen.resume();
        assertEquals(NEW_MOBILE, login.account.getText().toString());
        assertEquals("abc123", login.password.getText().toString());
        click(login.loginTv);
        // A non-empty stored TOKEN shows the log-in request succeeded; the next check only
        // requires the stored user id not to be "1".
        StandIn.waitFor(() -> !CelerySpUtils.getString("TOKEN").isEmpty());
        assertFalse("1".equals(CelerySpUtils.getString("USER_ID")));
    }

    @Test
    public void formIsCheckedInOrderAndAWrongCodeShowsTheServerMessage() {
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        regist.phone.setText("1390000000");
        // Ten digits fail the phone check before any request, so the button stays enabled and no
        // countdown starts.
        click(regist.getCode);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(regist.getCode.isEnabled());
        // Valid phone but empty code gives "please enter the code".
        fill(regist, NEW_MOBILE, "", "abc123", "abc123");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        fill(regist, "1390000000", "1234", "abc123", "abc123");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // Empty repeat field gives "please enter the password".
        fill(regist, NEW_MOBILE, "1234", "abc123", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Passwords differing in the last character give the "not equal" message.
        fill(regist, NEW_MOBILE, "1234", "abc123", "abc124");
        assertEquals("两次输入密码不相等", ShadowToast.getTextOfLatestToast());
        // Locally valid, but "1234" is not the code the server issued, so its message is shown and
        // the screen stays open.
        fill(regist, NEW_MOBILE, "1234", "abc123", "abc123");
        StandIn.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(regist.isFinishing());
    }
}
