/*
 * Tests LoginActivity against the server rule, and holds the click, submit and withText helpers
 * that the other screen tests import statically. A correct account and password store the token
 * and user fields through CelerySpUtils, and MainActivity starts after 1.5 seconds. The form is
 * checked locally in a fixed order before the server is asked: empty account, then malformed
 * phone, then empty password. The last test rebuilds the screens to show that the stored account
 * and nickname are read back.
 */
package com.evvirio.qhyseniorslibrary.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.StandIn;
import com.example.xsl.corelibrary.utils.CelerySpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J6: logging in with the seed user, the form's checks, and the stored keys other screens read. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public StandIn server = new StandIn();

    /**
     * Idles the main looper after the tap, so whatever the click posted has run before the caller
     * asserts or taps again.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets both fields before the single tap; empty strings are allowed and reach the local
     * checks.
     */
    static void submit(LoginActivity login, String account, String password) {
        login.account.setText(account);
        login.password.setText(password);
        click(login.loginTv);
    }

    /** The view under root that shows this text, or null. */
    public static View withText(View root, String text) {
        // Matches the whole text exactly and tests the root before its children, so the first
        // match depth-first in child order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // The instanceof test sits in the loop condition, so a view with no children skips the
        // loop and yields null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void seedUserLogsInAndReachesTheTabs() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submit(login, StandIn.MOBILE, StandIn.PASSWORD);
        // The token is written once the answer arrives, so a non-empty token shows the log-in was
        // handled.
        StandIn.waitFor(() -> !CelerySpUtils.getString("TOKEN").isEmpty());
        assertEquals(StandIn.MOBILE, CelerySpUtils.getString("ACCOUNT"));
        // The seed user's id and sex are both stored as the string "1".
        assertEquals("", CelerySpUtils.getString("PASSWORD")); // the password is never stored
        assertEquals("1", CelerySpUtils.getString("USER_ID"));
        assertEquals("王明", CelerySpUtils.getString("USER_NICKNAME"));
        assertEquals("1", CelerySpUtils.getString("USER_SEX"));
        assertEquals("1975-06-01", CelerySpUtils.getString("USER_BIRTHDAY"));
        assertEquals("", CelerySpUtils.getString("USER_IMAGE_URL"));
        // MainActivity starts only after a 1.5-second delay, and IS_LOGIN is checked after that
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(CelerySpUtils.getBoolen("IS_LOGIN"));
    }

    @Test
    public void formIsCheckedInOrderThenTheServerAnswersAWrongPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each submit trips a single check, and the toast names the first failing one.
        submit(login, "", "");
        assertEquals(login.getString(R.string.edt_account_hint), ShadowToast.getTextOfLatestToast());
        // Ten digits: an account is present but is not a valid phone number.
        submit(login, "1380000000", StandIn.PASSWORD);
        assertEquals(login.getString(R.string.edt_phone_hint), ShadowToast.getTextOfLatestToast());
        submit(login, StandIn.MOBILE, "");
        assertEquals(login.getString(R.string.edt_password_hint), ShadowToast.getTextOfLatestToast());
        submit(login, StandIn.MOBILE, "654321");
        StandIn.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused log-in stores no token.
        assertEquals("", CelerySpUtils.getString("TOKEN"));
        // Even after the delay that a successful log-in needs, no screen starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void keysStoredAtLogInAreReadByTheOtherScreens() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submit(login, StandIn.MOBILE, StandIn.PASSWORD);
        StandIn.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent main = shadowOf(login).getNextStartedActivity();
        // Back on the log-in screen (e.g. after log-out) the account is refilled, the password is not.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The second log-in screen reads the stored account on creation.
        assertEquals(StandIn.MOBILE, again.account.getText().toString());
        assertEquals("", again.password.getText().toString());
        // The "my" tab shows the nickname, or the account when there is none.
        ActivityController<MainActivity> tabs = Robolectric.buildActivity(MainActivity.class, main).setup();
        // The "my" tab shows the stored nickname.
        click(tabs.get().findViewById(R.id.tab_my));
        assertNotNull(withText(tabs.get().getWindow().getDecorView(), "王明"));
        CelerySpUtils.putString("USER_NICKNAME", "");
        // Pausing and resuming makes the "my" tab read the store again; with the nickname now
        // empty it shows the account.
        tabs.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(withText(tabs.get().getWindow().getDecorView(), StandIn.MOBILE));
    }
}
