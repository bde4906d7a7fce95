package com.evvirio.qhyseniorslibrary.aty;

import static com.evvirio.qhyseniorslibrary.aty.LoginActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** J31: the tab bar's centre entry opens the customer-service overlay; cancel closes it after its fade. */
@RunWith(RobolectricTestRunner.class)
public class KefuActivityTest {
    @Rule
    public StandIn server = new StandIn();

    @Test
    public void centreEntryOpensTheOverlayAndCancelClosesIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_kefu));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(KefuActivity.class.getName(), intent.getComponent().getClassName());
        KefuActivity kefu = Robolectric.buildActivity(KefuActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        kefu.cancelImg.performClick();
        assertFalse(kefu.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(kefu.isFinishing());
    }
}
