/*
 * Drives the family archive screen FileActivity against the back end run by the StandIn rule,
 * logged in as the seed user before each test. Helpers open the archive for a binding id, switch
 * tabs by clicking the tab strip's children, and run the main looper until network answers fill
 * the record lists. Tapping a row is checked through the started intent's class and "id" extra,
 * and that intent then builds the details screen. Contants.PAGE_SIZE is a shared static that one
 * test lowers, so it is reset after each test.
 */
package com.evvirio.qhyseniorslibrary.aty.FamilyArchives;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvirio.qhyseniorslibrary.Contants;
import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.StandIn;
import com.example.xsl.corelibrary.utils.CelerySpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J19-J23: the elder's archive (binding "1", elder 101), its data tab and the four record lists with their details. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveTest {
    /**
     * A new back end for each test, so records and log-in state do not carry over between tests.
     */
    @Rule
    public StandIn server = new StandIn();

    /**
     * The archive that open() built most recently; tap reads started intents from it.
     */
    private FileActivity archive;
    /**
     * The fragment of the tab that openTab opened most recently, used to reach its refresh layout.
     */
    private Fragment tab;

    @Before
    public void setUp() {
        // Stores the account, user id and token as the log-in screen does, so the archive's
        // requests carry a valid token.
        StandIn.logIn();
    }

    @After
    public void restorePageSize() {
        // Puts back the page size of 15 that the paging test lowers; the static would otherwise
        // carry into later tests in the same JVM.
        Contants.PAGE_SIZE = 15;
    }

    private FileActivity open(String bindingId) {
        // The binding id reaches the archive as the "id" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileActivity.class).putExtra("id", bindingId);
        return archive = Robolectric.buildActivity(FileActivity.class, intent).setup().get();
    }

    /** Opens the archive of binding "1", taps tab i and returns its record list once rows show. */
    private RecyclerView openTab(int i, boolean waitForRows) {
        open("1");
        ((ViewGroup) archive.tabLayout.getChildAt(0)).getChildAt(i).performClick();
        // Runs the click's posted work so the tab switch has happened and the fragment's view
        // exists before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(i, archive.tabLayout.getCurrentTab());
        // The test reads this fragment's view, so it depends on getItem returning the instance
        // that is on screen.
        tab = ((FragmentPagerAdapter) archive.viewPager.getAdapter()).getItem(i);
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        if (waitForRows) {
            // A holder at position 0 exists only once the first page has arrived and been laid
            // out.
            StandIn.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        }
        return list;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // wait for the holder first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row and builds the details screen it starts, checking the record id it was given. */
    private <T extends android.app.Activity> T tap(RecyclerView list, int position, Class<T> details, String id) {
        row(list, position).performClick();
        // The row's click starts the details screen from the archive activity, so the intent is
        // read from that activity's shadow.
        Intent intent = shadowOf(archive).getNextStartedActivity();
        assertEquals(details.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));
        // The details screen is built with the same intent, so it loads the record with that id.
        return Robolectric.buildActivity(details, intent).setup().get();
    }

    @Test
    public void theArchiveHasFiveTabsAndTheDataTabShowsTheElder() {
        open("1");
        // Binding "1" gives five tabs, whose titles must match the family_file string array in
        // order.
        assertEquals(5, archive.tabLayout.getTabCount());
        ViewGroup tabs = (ViewGroup) archive.tabLayout.getChildAt(0);
        String[] titles = new String[5];
        for (int i = 0; i < 5; i++) {
            titles[i] = ((TextView) tabs.getChildAt(i)).getText().toString();
        }
        assertArrayEquals(archive.getResources().getStringArray(R.array.family_file), titles);
        TextView info = archive.findViewById(R.id.info_tv);
        // The data tab's text comes from a request, so the test waits until it is non-empty and
        // then checks each labelled line.
        StandIn.waitFor(() -> info.getText().length() > 0);
        for (String line : new String[]{"姓名：李秀英", "关系：子女", "身份证号：110101194503120028", "性别：女",
                "床位号：A-201", "血型：A", "护理状态：自理", "兴趣爱好：书法、太极"}) {
            assertTrue(line, info.getText().toString().contains(line));
        }
        // Clicking the last tab must move both the pager and the tab strip to index 4.
        tabs.getChildAt(4).performClick();
        assertEquals(4, archive.viewPager.getCurrentItem());
        assertEquals(4, archive.tabLayout.getCurrentTab());
        // Without a binding id the archive has no tabs.
        assertEquals(0, open("").tabLayout.getTabCount());
    }

    @Test
    public void careLogsListAPageAndLoadMoreAppendsTheNext() {
        RecyclerView list = openTab(1, true);
        // The first page holds exactly PAGE_SIZE rows, 15 here, because the seed has more logs
        // than that.
        assertEquals(Contants.PAGE_SIZE, list.getAdapter().getItemCount());
        assertEquals("测量血压 128/80，精神良好。", text(row(list, 0), R.id.tv_title));
        assertEquals("2024-10-10", text(row(list, 0), R.id.tv_time));
        assertEquals("日常护理", text(row(list, 0), R.id.tv_type));
        // Row 1 is the second log, id 1002; its details load asynchronously, so the test waits on
        // the recorder field.
        LogDetailsActivity log = tap(list, 1, LogDetailsActivity.class, "1002");
        StandIn.waitFor(() -> log.tvRecorder.getText().toString().equals("刘康复师"));
        assertEquals("2024-10-11 09:00", log.tvDate.getText().toString());
        assertEquals("康复训练", log.tvType.getText().toString());
        assertEquals("完成下肢康复训练三十分钟。", log.tvRecorderContent.getText().toString());
        // The seed holds 16 logs: a pull-up appends the 16th, which opens its own log.
        ((SmartRefreshLayout) tab.getView().findViewById(R.id.refreshLayout)).autoLoadMore();
        // 16 = the 15 rows of page 1 plus the single log on page 2.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 16);
        // Row 15 is off screen and has no view holder until the list scrolls to it.
        list.scrollToPosition(15);
        StandIn.waitFor(() -> list.findViewHolderForAdapterPosition(15) != null);
        tap(list, 15, LogDetailsActivity.class, "1016");
    }

    @Test
    public void activitiesListAndDetails() {
        RecyclerView list = openTab(2, true);
        // The seed holds two activities, fewer than a page, so one load shows them all.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("书法兴趣班", text(row(list, 0), R.id.tv_title));
        assertEquals("2024-10-09 14:00", text(row(list, 0), R.id.tv_time));
        assertEquals("兴趣小组", text(row(list, 0), R.id.tv_type));
        ActivityDetailsActivity activity = tap(list, 0, ActivityDetailsActivity.class, "3001");
        StandIn.waitFor(() -> activity.tvTitle.getText().toString().equals("书法兴趣班"));
        assertEquals("全体长者", activity.tvType.getText().toString());
        assertEquals("2024-10-09 14:00", activity.tvTime.getText().toString());
        assertEquals("20人", activity.tvPersonNumber.getText().toString());
        assertEquals("赵老师", activity.tvName.getText().toString());
        assertEquals("13700000001", activity.tvTelPhone.getText().toString());
    }

    @Test
    public void hospitalVisitsListAndDetails() {
        RecyclerView list = openTab(3, true);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("心内科", text(row(list, 0), R.id.tv_title));
        assertEquals("2024-09-28 08:00", text(row(list, 0), R.id.tv_time));
        assertEquals("周医生", text(row(list, 0), R.id.tv_type));
        HospitalDetailsActivity visit = tap(list, 0, HospitalDetailsActivity.class, "4001");
        StandIn.waitFor(() -> visit.tvHospital.getText().toString().equals("市第一人民医院"));
        assertEquals("李秀英", visit.tvMember.getText().toString());
        assertEquals("心内科", visit.tvReservation.getText().toString());
        assertEquals("周医生", visit.tvExpertName.getText().toString());
        assertEquals("150.0", visit.tvMoney.getText().toString());
        assertEquals("医保卡", visit.tvDecument.getText().toString());
        assertEquals("已收取", visit.tvStateCharge.getText().toString());
    }

    @Test
    public void shoppingListAndDetailsWithTheTools() {
        RecyclerView list = openTab(4, true);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("牛奶、苹果", text(row(list, 0), R.id.tv_title));
        assertEquals("2024-10-08", text(row(list, 0), R.id.tv_time));
        assertEquals("56.5元", text(row(list, 0), R.id.tv_type));
        ShoppingDetailsActivity order = tap(list, 0, ShoppingDetailsActivity.class, "2001");
        // The order's item list fills from its own request, so the test waits for its first row.
        RecyclerView tools = order.recyclerViewShopping;
        StandIn.waitFor(() -> tools.findViewHolderForAdapterPosition(0) != null);
        assertEquals(2, tools.getAdapter().getItemCount());
        assertEquals("DG20241008001", order.tvOrderNumber.getText().toString());
        assertEquals("2024-10-08", order.tvDate.getText().toString());
        assertEquals("陈社工", order.tvChargePerson.getText().toString());
        assertEquals("王秘书", order.tvSecretary.getText().toString());
        assertEquals("56.5", order.tvTotalAmount.getText().toString());
        assertEquals("牛奶", text(row(tools, 0), R.id.tv_name));
        assertEquals("2", text(row(tools, 0), R.id.tv_number));
        assertEquals("低脂 1L", text(row(tools, 0), R.id.tv_remarks));
    }

    /**
     * Issues 10 and 15: in every tab load-more appends the next page, whose rows open their own
     * records, and a pull-down shows page 1 again; each tab and each archive pages on its own.
     */
    @Test
    public void loadMoreAppendsTheNextPageAndRefreshStartsAgainInEveryTab() {
        // With one record per page, page 1 shows one row and each load-more shows up as a count of
        // 2.
        Contants.PAGE_SIZE = 1; // the seed's elder has two or more records of each kind
        // Ids of the second record in list tabs 1 to 4, in tab order.
        String[] second = {"1002", "3002", "4002", "2002"};
        Class<?>[] details = {LogDetailsActivity.class, ActivityDetailsActivity.class,
                HospitalDetailsActivity.class, ShoppingDetailsActivity.class};
        // Tab 0 is the data tab and has no record list, so only tabs 1 to 4 are paged.
        for (int i = 1; i <= 4; i++) {
            // openTab builds a new archive each time, so every tab starts from page 1 on its own
            // activity.
            RecyclerView list = openTab(i, true);
            assertEquals(1, list.getAdapter().getItemCount());
            SmartRefreshLayout refresh = tab.getView().findViewById(R.id.refreshLayout);
            // The second round shows that after a refresh, load-more asks for page 2 again. If
            // paging continued from the old count, the second row would not be the expected
            // record.
            for (int round = 0; round < 2; round++) {
                refresh.autoLoadMore();
                StandIn.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
                row(list, 1).performClick();
                Intent intent = shadowOf(archive).getNextStartedActivity();
                assertEquals(details[i - 1].getName(), intent.getComponent().getClassName());
                assertEquals(second[i - 1], intent.getStringExtra("id"));
                refresh.autoRefresh();
                // A pull-down replaces the rows with page 1 only, bringing the count back to 1.
                StandIn.waitFor(() -> list.getAdapter().getItemCount() == 1);
            }
        }
    }

    /** A first load the server refuses leaves the list empty with its message; a pull-down loads it again. */
    @Test
    public void pullToRefreshReloadsAfterARefusedLoad() {
        // The back end refuses this token, so both first requests fail.
        CelerySpUtils.putString("TOKEN", "expired");
        open("1"); // the data tab and the log tab load at once
        // Each refused request shows one toast, so waiting for two means the log tab's request has
        // finished before its list is read.
        StandIn.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        tab = ((FragmentPagerAdapter) archive.viewPager.getAdapter()).getItem(1);
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        // A refused first load leaves the adapter empty.
        assertEquals(0, list.getAdapter().getItemCount());
        // A new log-in stores a valid token for the retry.
        StandIn.logIn();
        ((SmartRefreshLayout) tab.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        // A holder at position 2 means at least three rows came back after the pull-down.
        StandIn.waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
        assertEquals("测量血压 128/80，精神良好。", text(row(list, 0), R.id.tv_title));
    }
}
