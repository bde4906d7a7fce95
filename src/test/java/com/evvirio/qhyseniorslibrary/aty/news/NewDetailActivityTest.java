/*
 * Tests cover the news detail screen: loading an article and its like count, liking it, an unknown
 * id, a lost connection, and sharing through the share sheet. open builds the screen from the
 * extras a news row passes and waits until the like count shows, which means the article data has
 * arrived. click and tap idle the main looper after each action. shareSheet opens the sheet and
 * returns its grid. ShareAction.SHARED is a static list of recorded shares, so the sharing tests
 * clear it first.
 */
package com.evvirio.qhyseniorslibrary.aty.news;

import static com.evvirio.qhyseniorslibrary.ViewProbe.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.StandIn;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J13 read and like an article, J14 share it through the share sheet. */
@RunWith(RobolectricTestRunner.class)
public class NewDetailActivityTest {
    @Rule
    public StandIn server = new StandIn();

    /**
     * The link passed to the screen; a share must carry exactly this URL.
     */
    private static final String URL = "http://127.0.0.1:8866/news/1";

    /** The article as a news row opens it; waits for its like count (seed: 12 for article 1). */
    private static NewDetailActivity open(String id, String likes) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewDetailActivity.class)
                .putExtra("intent_id", id).putExtra("intent_title", "重阳节敬老活动圆满举行").putExtra("intent_url", URL);
        NewDetailActivity article = Robolectric.buildActivity(NewDetailActivity.class, intent).setup().get();
        // Waiting for a given like count doubles as waiting for the article request to finish.
        StandIn.waitFor(() -> likes.equals(article.likeTv.getText().toString()));
        return article;
    }

    private static void click(android.view.View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
    }

    @Test
    public void readsTheArticleAndLikesIt() {
        StandIn.logIn();
        NewDetailActivity article = open("1", "12");
        assertEquals("重阳节敬老活动圆满举行", text(article.getWindow().getDecorView(), R.id.navTitleText));
        // The body is loaded as HTML with a base URL; only one sentence of the seeded article is
        // checked.
        assertTrue(shadowOf(article.webView).getLastLoadDataWithBaseURL().data.contains("重阳节当天，协会组织志愿者走访社区长者"));
        click(article.likeTv);
        StandIn.waitFor(() -> "13".equals(article.likeTv.getText().toString()));
        // The loading dialog shown while liking must have closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // 点赞中...
        // Reopening must show 13, so the like was counted on the server and not only on screen.
        open("1", "13"); // counted on the server
    }

    @Test
    public void unknownArticleShowsTheServerMessageAndCountsNoLike() {
        StandIn.logIn();
        // Only an unknown id is passed, with no title or URL.
        NewDetailActivity article = Robolectric.buildActivity(NewDetailActivity.class,
                new Intent().putExtra("intent_id", "99")).setup().get();
        StandIn.waitFor(() -> "该新闻不存在".equals(ShadowToast.getTextOfLatestToast()));
        // On the error nothing is loaded into the WebView.
        assertEquals(null, shadowOf(article.webView).getLastLoadDataWithBaseURL());
        String before = article.likeTv.getText().toString();
        // Clearing toasts proves the second message comes from the like attempt.
        ShadowToast.reset();
        click(article.likeTv);
        StandIn.waitFor(() -> "该新闻不存在".equals(ShadowToast.getTextOfLatestToast()));
        // A refused like leaves the count unchanged and closes its dialog.
        assertEquals(before, article.likeTv.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // without a connection the failure is shown too
        server.down();
        // A fresh screen for a valid id, built while the server is down, must report the
        // connection failure.
        Robolectric.buildActivity(NewDetailActivity.class, new Intent().putExtra("intent_id", "1")).setup();
        StandIn.waitFor(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static GridView shareSheet(NewDetailActivity article) {
        click(article.shareTv);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return (GridView) sheet.findViewById(R.id.gridView);
    }

    private static void tap(GridView grid, int position) {
        // The adapter builds the row view for the click, and the position doubles as the item id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sharesTheArticleLinkOnAChannel() {
        ShareAction.SHARED.clear();
        StandIn.logIn();
        NewDetailActivity article = open("1", "12");
        GridView grid = shareSheet(article);
        String[] names = {"微信", "朋友圈", "QQ", "QQ空间"};
        // The sheet lists exactly four channels in this order.
        assertEquals(names.length, grid.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(grid.getAdapter().getView(i, null, grid), R.id.name));
        }
        // Position 1 is "朋友圈", which must map to WEIXIN_CIRCLE.
        tap(grid, 1);
        assertEquals(1, ShareAction.SHARED.size());
        ShareAction shared = ShareAction.SHARED.get(0);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, shared.getPlatform());
        // The shared media carries the article's link and title; success is announced by a toast
        // and the sheet closes.
        assertEquals(URL, shared.getMedia().toUrl());
        assertEquals("重阳节敬老活动圆满举行", shared.getMedia().getTitle());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eachEntrySharesToItsPlatformAndCancelSharesNothing() {
        ShareAction.SHARED.clear();
        StandIn.logIn();
        NewDetailActivity article = open("1", "12");
        // Adapter positions 0 to 3 map to these platforms in order.
        SHARE_MEDIA[] platforms = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};
        for (int i = 0; i < platforms.length; i++) {
            // A new sheet is opened each time, since a tap closes it; each tap adds one entry to
            // SHARED.
            tap(shareSheet(article), i);
            assertEquals(platforms[i], ShareAction.SHARED.get(i).getPlatform());
        }
        shareSheet(article);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's textView acts as cancel: it closes the sheet and adds no share.
        sheet.findViewById(R.id.textView).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(platforms.length, ShareAction.SHARED.size());
    }
}
