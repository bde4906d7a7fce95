/*
 * Exercises HomeFragment, the "tab0" fragment of MainActivity, on a tall screen so the banner, the
 * function grid and the news rows are all laid out at once. home() logs in and waits for eleven
 * feed items, two banner pages and a laid-out position 1. The tests then read rows through the
 * ViewProbe helpers, click banner pages found by their picture URL, and check the intents
 * Robolectric records instead of starting screens. The sign-in test counts shown dialogs whose
 * title starts with the success text, proving that a second sign-in on the same day opens none.
 */
package com.evvirio.qhyseniorslibrary.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.evvirio.qhyseniorslibrary.ViewProbe.shows;
import static com.evvirio.qhyseniorslibrary.ViewProbe.text;
import static com.evvirio.qhyseniorslibrary.ViewProbe.withPicture;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.StandIn;
import com.evvirio.qhyseniorslibrary.aty.MainActivity;
import com.evvirio.qhyseniorslibrary.aty.news.NewDetailActivity;
import com.evvirio.qhyseniorslibrary.aty.news.NewListActivity;
import com.evvirio.qhyseniorslibrary.bean.BannerInfo;
import com.evvirio.qhyseniorslibrary.http.HttpUtils;
import com.example.xsl.corelibrary.CoreLibrary;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** J10 home feed (banner, latest news, "more") and J11 daily sign-in from the home grid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp") // the banner, the grid and the news rows on one screen
public class HomeFeedTest {
    @Rule
    public StandIn server = new StandIn();

    private MainActivity main;

    /** Logs in and opens the main screen; waits until the banner and the news rows are shown. */
    private HomeFragment home() {
        StandIn.logIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        // Position 1 holds the newest article, the row the tests read first. The two pager
        // children are needed because withPicture searches only pages the pager has already
        // created.
        StandIn.waitFor(() -> home.recyclerView.getAdapter().getItemCount() == 11 && pager().getChildCount() == 2
                && home.recyclerView.findViewHolderForAdapterPosition(1) != null);
        return home;
    }

    private ViewPager pager() {
        // The Banner's first child is its ViewPager, whose children are the pages clicked in the
        // tests.
        return (ViewPager) ((Banner) main.findViewById(R.id.banner)).getChildAt(0);
    }

    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void bannerAndNewsShowAndOpenTheArticleOrTheList() throws Exception {
        HomeFragment home = home();
        View row = home.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("重阳节敬老活动圆满举行", text(row, R.id.title));
        assertEquals("12", text(row, R.id.like_tv));
        row.performClick();
        Intent article = next();
        assertEquals(NewDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("1", article.getStringExtra("intent_id"));
        assertEquals("重阳节敬老活动圆满举行", article.getStringExtra("intent_title"));
        assertEquals("http://127.0.0.1:8866/news/1", article.getStringExtra("intent_url"));

        // The page is chosen by the image it loads rather than by index, so page order does not
        // matter. It must open the same article, with the same three extras, as the news row.
        withPicture(pager(), "http://127.0.0.1:8866/seed/blue.png").performClick();
        Intent fromBanner = next();
        assertEquals(NewDetailActivity.class.getName(), fromBanner.getComponent().getClassName());
        assertEquals("1", fromBanner.getStringExtra("intent_id"));
        assertEquals("重阳节敬老活动圆满举行", fromBanner.getStringExtra("intent_title"));
        assertEquals("http://127.0.0.1:8866/news/1", fromBanner.getStringExtra("intent_url"));

        main.findViewById(R.id.more).performClick();
        assertEquals(NewListActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void newestFirstOnlyNewsBannersOpenAndRefreshReplaces() throws Exception {
        HomeFragment home = home();
        // newest first; the title strip names the first picture
        assertTrue(shows(main.findViewById(R.id.banner), "重阳节敬老活动"));
        home.backBannerImg(new BannerInfo()); // an answer (code 0) without a list keeps the banner
        assertTrue(shows(main.findViewById(R.id.banner), "重阳节敬老活动"));
        // With the newest article at position 1, this title at position 4 checks the order the
        // server's newsList gives by sorting releaseTime descending.
        assertEquals("晨练注意事项", text(home.recyclerView.findViewHolderForAdapterPosition(4).itemView, R.id.title));
        // a banner that is not news (category 2) opens nothing
        withPicture(pager(), "http://127.0.0.1:8866/seed/green.png").performClick();
        // Null means the category-2 page started no screen at all.
        assertNull(next());
        // a pull-down refresh reloads the rows (a like made meanwhile shows) and replaces them
        HttpUtils.getService(CoreLibrary.getRetrofit()).newlike("1", new HashMap<String, Object>()).blockingFirst();
        home.refreshLayout.autoRefresh();
        StandIn.waitFor(() -> "13".equals(text(home.recyclerView.findViewHolderForAdapterPosition(1).itemView, R.id.like_tv)));
        // Still 11 after the refresh: the reloaded rows replace the old ones instead of being
        // appended to them.
        assertEquals(11, home.recyclerView.getAdapter().getItemCount());
        // The header shows its pull-down text again, so the refresh has finished and the header is
        // back in its idle state.
        assertTrue(shows(home.refreshLayout.getChildAt(0), "下拉可以刷新"));
    }

    @Test
    public void signInOnceADayFromTheGrid() {
        home();
        // The grid is the recyclerView found within the banner's parent, next to the banner, not
        // the fragment's feed list.
        RecyclerView grid = ((View) main.findViewById(R.id.banner).getParent()).findViewById(R.id.recyclerView);
        assertEquals(9, grid.getAdapter().getItemCount());
        assertEquals("签到", text(grid.findViewHolderForAdapterPosition(4).itemView, R.id.title));
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        StandIn.waitFor(() -> signDialogs() == 1);
        Dialog signed = ShadowDialog.getLatestDialog();
        assertTrue(signed.isShowing());
        // The server's signIn returns a fixed 10 points as data, and the dialog title reports that
        // number.
        assertEquals("签到成功积分 +10", text(signed.getWindow().getDecorView(), R.id.title));

        // the same day again: the server's message and no second dialog; the loading dialog closes
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        // Right after the click, the latest dialog is the loading dialog, still showing while the
        // request is pending. It must close once the server refuses, because signDate already
        // equals today.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        StandIn.waitFor(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, signDialogs());

        // Cells 3, 7 and 8 answer only with the under-development toast. ShadowToast.reset before
        // each click makes the assertion see that click's toast and not an earlier one.
        for (int cell : new int[]{3, 7, 8}) {
            ShadowToast.reset();
            grid.findViewHolderForAdapterPosition(cell).itemView.performClick();
            assertEquals("该功能正在开发中，敬请期待...", ShadowToast.getTextOfLatestToast());
        }
        ShadowToast.reset();
        // Cell 0 acts without a toast; null proves that none was shown after the reset.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Matches on the title's prefix, so other dialogs such as the loading dialog are not counted.
     * A dialog with no TextView titled R.id.title adds zero, which also covers a null lookup.
     */
    private static int signDialogs() {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View title = d.findViewById(R.id.title);
            n += title instanceof TextView && ((TextView) title).getText().toString().startsWith("签到成功") ? 1 : 0;
        }
        return n;
    }
}
