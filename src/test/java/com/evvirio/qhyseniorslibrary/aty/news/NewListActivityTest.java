/*
 * Tests cover the news list screen: a banner header of top images, a category popup and paging of
 * 15 rows, where the seed has 16 articles. The tall screen qualifier lets many rows be laid out,
 * so view holders exist for the positions read. open logs in, builds the screen into the shared
 * list field and waits for the first page and both banner images; every other helper reads that
 * field, so open must run first. rows excludes the header, title scrolls to and reads one row,
 * pick chooses a category, and loadMore pulls the next page.
 */
package com.evvirio.qhyseniorslibrary.aty.news;

import static com.evvirio.qhyseniorslibrary.ViewProbe.shows;
import static com.evvirio.qhyseniorslibrary.ViewProbe.text;
import static com.evvirio.qhyseniorslibrary.ViewProbe.withPicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.StandIn;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J12: the news list with its top-image banner, category popup and paging (15 a page; the seed has 16 articles). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class NewListActivityTest {
    @Rule
    public StandIn server = new StandIn();

    /**
     * Set by open and read by every other helper.
     */
    private NewListActivity list;

    private NewListActivity open() {
        StandIn.logIn();
        list = Robolectric.buildActivity(NewListActivity.class).setup().get();
        // The first page holds 15 rows, and the banner's pager must have its two image children.
        StandIn.waitFor(() -> rows() == 15 && pager().getChildCount() == 2);
        return list;
    }

    private int rows() {
        // Data row n is therefore at adapter position n + 1.
        return list.recyclerView.getAdapter().getItemCount() - 1; // the banner header
    }

    private ViewPager pager() {
        return (ViewPager) ((Banner) list.findViewById(R.id.banner)).getChildAt(0);
    }

    private String title(int row) {
        // Scrolling first makes sure a view holder exists for the row; idling lets the layout
        // happen.
        list.recyclerView.scrollToPosition(row + 1);
        shadowOf(Looper.getMainLooper()).idle();
        return text(list.recyclerView.findViewHolderForAdapterPosition(row + 1).itemView, R.id.title);
    }

    /** Picks an entry of the category popup and waits until its rows are shown. */
    private void pick(int entry, int expectedRows) {
        list.findViewById(R.id.tvAction).performClick();
        // The entry id is looked up in the latest popup's content, the one the category button
        // just opened.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // 正在加载...
        StandIn.waitFor(() -> rows() == expectedRows && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Pulls up for the next page and waits until the answer is shown. */
    private void loadMore() {
        list.refreshLayout.autoLoadMore();
        // The load-more footer is child 1 of the refresh layout, taken before idling starts the
        // load.
        View footer = list.refreshLayout.getChildAt(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The footer no longer showing "正在加载..." means the answer, rows or failure, has been
        // handled.
        StandIn.waitFor(() -> !shows(footer, "正在加载..."));
    }

    @Test
    public void listsNewsPagesAndFiltersByCategory() throws Exception {
        open();
        assertEquals("新闻资讯", ((TextView) list.findViewById(R.id.navTitleText)).getText().toString());
        // Both seeded banner pictures must be in the pager.
        withPicture(pager(), "http://127.0.0.1:8866/seed/blue.png");
        withPicture(pager(), "http://127.0.0.1:8866/seed/green.png");
        assertEquals("重阳节敬老活动圆满举行", title(0));
        loadMore();
        // Page 2 adds only the sixteenth article.
        assertEquals(16, rows());
        assertEquals("养生小贴士第一期", title(15));

        // The "社区" entry shows 2 rows and its label "社区动态" replaces the button text.
        pick(R.id.shequ_classic, 2);
        assertEquals("社区动态", ((TextView) list.findViewById(R.id.tvAction)).getText().toString());
        assertEquals("重阳节敬老活动圆满举行", title(0));
        assertEquals("社区长者食堂开业", title(1));
        // The other category has 14 rows, starting with a different article.
        pick(R.id.jkys_classic, 14);
        assertEquals("秋季养生：润燥护肺", title(0));
    }

    @Test
    public void pagingKeepsTheCategoryAndRefreshStartsAgain() throws Exception {
        open();
        server.down();
        loadMore(); // the connection fails: nothing added, and page 2 is asked for again
        assertEquals(15, rows());
        server.up();
        loadMore();
        // A third request for the full list adds nothing, so the total stays at 16 articles.
        loadMore(); // page 3 is empty: nothing added, nothing repeated
        assertEquals(16, rows());
        // Refresh starts again from page 1: back to 15 rows.
        list.refreshLayout.autoRefresh();
        StandIn.waitFor(() -> rows() == 15);
        assertEquals("重阳节敬老活动圆满举行", title(0));

        pick(R.id.jkys_classic, 14);
        // If paging dropped the category, page 2 of the full list would add a row; staying at 14
        // shows the category is kept.
        loadMore(); // page 2 of category 2 is empty
        assertEquals(14, rows());
        list.refreshLayout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        // Refresh within the category is awaited on the header text, and the count stays 14.
        StandIn.waitFor(() -> !shows(list.refreshLayout.getChildAt(0), "正在刷新..."));
        assertEquals(14, rows());
        // Choosing "all" restores 15 rows and the "全部分类" label.
        pick(R.id.all_classic, 15);
        assertEquals("全部分类", ((TextView) list.findViewById(R.id.tvAction)).getText().toString());
    }

    @Test
    public void rowsAndBannerOpenTheArticle() throws Exception {
        open();
        // Adapter position 2 is data row 1, the article with id 3; its extras carry id, title,
        // image and link.
        list.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent row = shadowOf(list).getNextStartedActivity();
        assertEquals(NewDetailActivity.class.getName(), row.getComponent().getClassName());
        assertEquals("3", row.getStringExtra("intent_id"));
        assertEquals("秋季养生：润燥护肺", row.getStringExtra("intent_title"));
        assertEquals("http://127.0.0.1:8866/seed/green.png", row.getStringExtra("intent_image_url"));
        assertEquals("http://127.0.0.1:8866/news/3", row.getStringExtra("intent_url"));

        // The banner image with green.png opens the same article, id 3, with the same extras.
        withPicture(pager(), "http://127.0.0.1:8866/seed/green.png").performClick();
        Intent banner = shadowOf(list).getNextStartedActivity();
        assertEquals("3", banner.getStringExtra("intent_id"));
        assertEquals("秋季养生：润燥护肺", banner.getStringExtra("intent_title"));
        assertEquals("http://127.0.0.1:8866/news/3", banner.getStringExtra("intent_url"));
    }
}
