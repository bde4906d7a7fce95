/*
 * Tests FamilyArchivesFragment inside MainActivity. familyTab() switches to the family tab, drains
 * the main looper so the fragment transaction commits, and waits until the bound elder has both an
 * adapter item and a laid-out child. The first test reads that row and checks that its ll area
 * starts FileActivity with the binding id. The second clicks the delete button twice, changing the
 * stored USER_ID between clicks, and then asks the server directly that no binding is left.
 */
package com.evvirio.qhyseniorslibrary.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.StandIn;
import com.evvirio.qhyseniorslibrary.aty.FamilyArchives.FileActivity;
import com.evvirio.qhyseniorslibrary.aty.MainActivity;
import com.evvirio.qhyseniorslibrary.http.HttpUtils;
import com.example.xsl.corelibrary.CoreLibrary;
import com.example.xsl.corelibrary.utils.CelerySpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J15-J16: the family tab lists the bound elders; a row opens the archive, its delete button unbinds. */
@RunWith(RobolectricTestRunner.class)
public class FamilyArchivesFragmentTest {
    @Rule
    public StandIn server = new StandIn();

    /** Logs in, opens the family tab of the main screen and waits for the bound elder's row. */
    static FamilyArchivesFragment familyTab(MainActivity main) {
        main.findViewById(R.id.tab_family).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up by the tag "tab1"; with any other tag this is null and the lambda below fails
        // with a NullPointerException.
        FamilyArchivesFragment tab = (FamilyArchivesFragment) main.getSupportFragmentManager().findFragmentByTag("tab1");
        // The child count is checked as well as the item count because callers read getChildAt(0),
        // which exists only after layout.
        StandIn.waitFor(() -> tab.recyclerView.getAdapter().getItemCount() > 0 && tab.recyclerView.getChildCount() > 0);
        return tab;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheBoundEldersAndARowOpensTheArchive() {
        StandIn.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FamilyArchivesFragment tab = familyTab(main);
        View row = tab.recyclerView.getChildAt(0);
        assertEquals(1, tab.recyclerView.getAdapter().getItemCount());
        assertEquals("李秀英", text(row, R.id.name_tv));
        assertEquals("子女", text(row, R.id.relative_tv));
        assertEquals("A-201", text(row, R.id.roomNo_tv));

        row.findViewById(R.id.ll).performClick();
        Intent archive = shadowOf(main).getNextStartedActivity();
        assertEquals(FileActivity.class.getName(), archive.getComponent().getClassName());
        // The extra is the binding's id: the server's familyAll copies each item's "id" from the
        // binding, not from the elder.
        assertEquals("1", archive.getStringExtra("id"));
    }

    @Test
    public void deleteUnbindsTheElder() {
        StandIn.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FamilyArchivesFragment tab = familyTab(main);
        // refused (another user's id): the server's message, and the row stays
        CelerySpUtils.putString("USER_ID", "2");
        tab.recyclerView.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        StandIn.waitFor(() -> "无权解除该绑定".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, tab.recyclerView.getAdapter().getItemCount());
        CelerySpUtils.putString("USER_ID", "1");
        tab.recyclerView.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        StandIn.waitFor(() -> tab.recyclerView.getAdapter().getItemCount() == 0);
        // A blocking call to the server itself, so the empty list proves the binding is gone there
        // and not only that the adapter dropped a row.
        assertTrue(HttpUtils.getService(CoreLibrary.getRetrofit()).familyAll().blockingFirst().getData().isEmpty());
    }
}
