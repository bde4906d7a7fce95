/*
 * Checks the My tab of MainActivity. After switching tabs and idling the main looper, the list's
 * header shows the logged-in account's mobile until a nickname is stored, and pausing then
 * resuming the activity picks the new nickname up. List positions 1 to 4 each start one screen in
 * a fixed order, and the third also passes the about-us page's title and file name. headerName
 * builds the header afresh from the adapter, and findText returns its first TextView text in
 * depth-first order.
 */
package com.evvirio.qhyseniorslibrary.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.StandIn;
import com.evvirio.qhyseniorslibrary.aty.MainActivity;
import com.evvirio.qhyseniorslibrary.aty.ServicePrivacyActivity;
import com.evvirio.qhyseniorslibrary.aty.my.MyProfileActivity;
import com.evvirio.qhyseniorslibrary.aty.my.SettingActivity;
import com.evvirio.qhyseniorslibrary.aty.nianfei.NianFeiHintActivity;
import com.example.xsl.corelibrary.utils.CelerySpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J24: the My tab's header names the user and its four rows open their screens. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    @Rule
    public StandIn server = new StandIn();

    @Test
    public void myTabNamesTheUserAndOpensItsFourScreens() {
        StandIn.logIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tab_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = main.get().findViewById(R.id.layout_listview);
        // no nickname stored: the account stands in for it
        assertEquals(StandIn.MOBILE, headerName(list));
        CelerySpUtils.putString("USER_NICKNAME", "王明");
        // The pause and resume are needed because the header is expected to reread USER_NICKNAME
        // when the activity resumes, not when the value is written.
        main.pause().resume();
        assertEquals("王明", headerName(list));

        Class<?>[] opened = {MyProfileActivity.class, NianFeiHintActivity.class,
                ServicePrivacyActivity.class, SettingActivity.class};
        for (int row = 1; row <= 4; row++) {
            // Calls the list's item click listener directly with the row as both position and id.
            // A null view is enough because only the started intent is read.
            list.performItemClick(null, row, row);
            Intent next = shadowOf(main.get()).getNextStartedActivity();
            assertEquals(opened[row - 1].getName(), next.getComponent().getClassName());
            if (row == 3) {
                assertEquals("关于示例公司", next.getStringExtra("title"));
                assertEquals("about_us.html", next.getStringExtra("fileName"));
            }
        }
    }

    private static String headerName(ListView list) {
        // getView with a null convertView inflates a new header on each call, so the text reflects
        // the adapter's current data rather than what is on screen.
        return findText(list.getAdapter().getView(0, null, list));
    }

    /**
     * Returns the text of the first TextView found depth first, or null when the tree has none.
     * The user's name must therefore be the header's first TextView.
     */
    private static String findText(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = findText(((ViewGroup) v).getChildAt(i));
            if (t != null) {
                return t;
            }
        }
        return null;
    }
}
