/*
 * Checks both ways out of the guide, the jump button and the goMain button; goMain stays invisible
 * on page index 1 and shows on index 2. assertLeadsToLogIn taps the given button, runs the main
 * looper, and expects a started LoginActivity while the guide finishes.
 */
package com.evvirio.qhyseniorslibrary.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evvirio.qhyseniorslibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J5: skipping the guide, or its button on the last page, leads to the log-in screen. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    private void assertLeadsToLogIn(GuideActivity guide, int buttonId) {
        guide.findViewById(buttonId).performClick();
        // Idling runs anything the click posted before the started Intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void jumpSkipsToLogIn() {
        assertLeadsToLogIn(Robolectric.buildActivity(GuideActivity.class).setup().get(), R.id.jump);
    }

    @Test
    public void lastPageShowsTheStartButtonThatLeadsToLogIn() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewPager);
        View goMain = guide.findViewById(R.id.goMain);
        // false switches pages without a scroll animation; idling then lets the page-change
        // handling update goMain.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, goMain.getVisibility());
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, goMain.getVisibility());
        // The same button check as the jump test, now through the start button on the last page.
        assertLeadsToLogIn(guide, R.id.goMain);
    }
}
