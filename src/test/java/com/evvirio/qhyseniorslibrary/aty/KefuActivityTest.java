/*
 * Opens the customer-service overlay from MainActivity's centre tab and checks its call row
 * against what log-in stored. openFromTheTabs builds MainActivity, taps tab_kefu, builds
 * KefuActivity from the recorded Intent and advances the looper 1.5 seconds before returning it.
 * The first test logs in through the form first, so a contact number is shown and dialed. The
 * second skips log-in, so the call row stays gone, and cancel closes the overlay only after a
 * delay.
 */
package com.evvirio.qhyseniorslibrary.aty;

import static com.evvirio.qhyseniorslibrary.aty.LoginActivityTest.click;
import static com.evvirio.qhyseniorslibrary.aty.LoginActivityTest.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** J31: the tab bar's centre entry opens the customer-service overlay, which dials the contact number stored at log-in. */
@RunWith(RobolectricTestRunner.class)
public class KefuActivityTest {
    @Rule
    public StandIn server = new StandIn();

    private KefuActivity openFromTheTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_kefu));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(KefuActivity.class.getName(), intent.getComponent().getClassName());
        KefuActivity kefu = Robolectric.buildActivity(KefuActivity.class, intent).setup().get();
        // Gives anything the overlay posts as it opens 1.5 seconds of looper time before the tests
        // read its views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return kefu;
    }

    @Test
    public void afterLogInTheCallRowDialsTheUsersContactNumber() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Logging in through the form stores the contact number that the call row then shows.
        submit(login, StandIn.MOBILE, StandIn.PASSWORD);
        // The log-in screen's next start is the sign that its answer was handled.
        StandIn.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        KefuActivity kefu = openFromTheTabs();
        assertEquals(View.VISIBLE, kefu.dhzxLayout.getVisibility());
        // The row's text is a label, a line break and the number.
        assertEquals("呼叫紧急联系人\n13600000001", kefu.tvContractPhone.getText().toString());
        click(kefu.dhzxLayout);
        Intent dial = shadowOf(kefu).getNextStartedActivity();
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in and does not
        // place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13600000001", dial.getData().toString());
        assertTrue(kefu.isFinishing());
    }

    @Test
    public void withoutANumberTheCallRowStaysGoneAndCancelClosesAfterTheFade() {
        KefuActivity kefu = openFromTheTabs();
        assertEquals(View.VISIBLE, kefu.zxlyLayout.getVisibility());
        assertEquals(View.GONE, kefu.dhzxLayout.getVisibility());
        kefu.cancelImg.performClick();
        // Cancel does not finish at once; the overlay finishes only after 1000 ms of looper time.
        assertFalse(kefu.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(kefu.isFinishing());
    }
}
