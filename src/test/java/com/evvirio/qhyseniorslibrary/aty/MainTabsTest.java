/*
 * Checks MainActivity's tab switching through the fragments it adds under the tags "tab0" to
 * "tab2", whose index matches TAB_IDS. click taps a tab, idles the looper and returns the first
 * visible tab fragment after asserting that its tab view is selected; it fails if no tab fragment
 * is shown. The tests show that the family fragment is created only when its tab is first
 * selected. After recreation the restored fragments are reused instead of a second home being
 * added, and home is shown again.
 */
package com.evvirio.qhyseniorslibrary.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.StandIn;
import com.evvirio.qhyseniorslibrary.fragment.FamilyArchivesFragment;
import com.evvirio.qhyseniorslibrary.fragment.HomeFragment;
import com.evvirio.qhyseniorslibrary.fragment.MyFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J9: the main screen's tabs show home first and switch between home, family archives and "my". */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    @Rule
    public StandIn server = new StandIn();

    /**
     * Index i holds the tab view whose fragment is tagged "tab" + i, and click relies on that
     * order.
     */
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_family, R.id.tab_my};

    private static Fragment tab(MainActivity main, int index) {
        return main.getSupportFragmentManager().findFragmentByTag("tab" + index);
    }

    /** Taps a tab; returns the one tab fragment shown, whose tab is marked selected. */
    private static Fragment click(MainActivity main, int tabId) {
        main.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Checks tags 0 to 2 in order and returns the first visible fragment; since one tab shows
        // at a time, that is the current one.
        for (int i = 0; i < 3; i++) {
            Fragment f = tab(main, i);
            if (f != null && f.isVisible()) {
                assertTrue(main.findViewById(TAB_IDS[i]).isSelected());
                return f;
            }
        }
        throw new AssertionError("no tab shown");
    }

    @Test
    public void homeFirstThenFamilyMyAndBackHome() {
        StandIn.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment home = tab(main, 0);
        assertTrue(home instanceof HomeFragment && home.isVisible());
        // The family fragment does not exist until its tab is first tapped.
        assertEquals(null, tab(main, 1));

        assertTrue(click(main, R.id.tab_family) instanceof FamilyArchivesFragment);
        assertFalse(home.isVisible());
        assertTrue(click(main, R.id.tab_my) instanceof MyFragment);
        // tab(main, 1) exists now, created by the earlier tap, and is hidden.
        assertFalse(tab(main, 1).isVisible());
        // Home comes back as the same instance rather than a new one.
        assertSame(home, click(main, R.id.tab_home));
        assertFalse(main.findViewById(R.id.tab_my).isSelected());
    }

    @Test
    public void recreationReusesTheRestoredTabs() {
        StandIn.logIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(controller.get(), R.id.tab_family);
        // recreate runs the save-and-restore cycle, and the fragment manager brings back the tabs
        // created so far.
        MainActivity main = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Counts HomeFragment instances; a second one would mean the restored home was not reused.
        int homes = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            homes += f instanceof HomeFragment ? 1 : 0;
        }
        assertEquals(1, homes);
        // After recreation home shows, not the family tab that was selected before.
        assertTrue(tab(main, 0).isVisible());
        assertFalse(tab(main, 1).isVisible());
        assertTrue(click(main, R.id.tab_family) instanceof FamilyArchivesFragment);
    }
}
