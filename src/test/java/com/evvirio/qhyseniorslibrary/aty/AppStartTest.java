/*
 * Checks the start route under Robolectric. Each route check builds a SplashActivity, lets its
 * delayed work run, and reads which screen it started. The IS_FIRSTBOOT and IS_LOGIN preference
 * flags choose between the consent dialog, the log-in screen and the main tabs.
 */
package com.evvirio.qhyseniorslibrary.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.evvirio.FLSeniors.App;
import com.evvirio.qhyseniorslibrary.R;
import com.example.xsl.corelibrary.utils.CelerySpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** J1-J3, J5: the host starts App, then SplashActivity routes by what is stored. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private Intent routeFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper's clock by 1.5 s so the splash's delayed routing runs before
        // the next started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstStartAsksForConsentThenShowsTheGuide() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // With nothing stored, the splash starts no activity and shows the consent dialog instead.
        assertEquals(null, routeFromSplash());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.confirm).performClick();
        // Confirming stores the consent flag and starts the guide from the application context, so
        // the intent is read from the application's shadow, not the splash's.
        assertTrue(CelerySpUtils.getBoolen("IS_FIRSTBOOT"));
        Intent guide = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
    }

    @Test
    public void consentGivenLeadsToLogInOrToTheTabs() {
        CelerySpUtils.putBoolen("IS_FIRSTBOOT", true);
        assertEquals(LoginActivity.class.getName(), routeFromSplash().getComponent().getClassName());
        // Each routeFromSplash call builds a new splash, so this one sees both flags set and goes
        // to the main tabs.
        CelerySpUtils.putBoolen("IS_LOGIN", true);
        assertEquals(MainActivity.class.getName(), routeFromSplash().getComponent().getClassName());
    }
}
