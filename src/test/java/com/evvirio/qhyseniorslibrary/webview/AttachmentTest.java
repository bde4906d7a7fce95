/*
 * Tests how web pages hand file links to FileDisplayActivity. follow() asks the screen's
 * WebViewClient, as Robolectric's shadow holds it, whether to override a URL, and asserts that it
 * returns true exactly when a screen was started. An article's link to a text file opens the
 * reader with the URL and file name, and the reader then shows the file's contents. On the H5
 * screen only document links leave the page, and a missing file ends in a download-failure toast.
 */
package com.evvirio.qhyseniorslibrary.webview;

import static com.evvirio.qhyseniorslibrary.ViewProbe.shows;
import static com.evvirio.qhyseniorslibrary.ViewProbe.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.StandIn;
import com.evvirio.qhyseniorslibrary.aty.news.NewDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J32 the H5 page and J33 an attachment linked from a page, downloaded and shown in the reader. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentTest {
    @Rule
    public StandIn server = new StandIn();

    private static String served(String path) {
        // Builds links on the SERVER_PATH string resource, so they point at the same base URL the
        // app's resources configure.
        return RuntimeEnvironment.getApplication().getString(R.string.SERVER_PATH) + path;
    }

    /** Follows a link inside the screen's web view; returns the screen it started, if any. */
    private static Intent follow(Activity page, String url) {
        WebView web = page.findViewById(R.id.webView);
        WebViewClient client = shadowOf(web).getWebViewClient();
        boolean handled = client.shouldOverrideUrlLoading(web, url);
        Intent next = shadowOf(page).getNextStartedActivity();
        // Keeps the client's answer and the started screen in step: a handled URL must start a
        // screen, and an unhandled one must not.
        assertEquals(handled, next != null);
        return next;
    }

    @Test
    public void anArticlesAttachmentLinkOpensTheFileInTheReader() {
        StandIn.logIn();
        NewDetailActivity article = Robolectric.buildActivity(NewDetailActivity.class,
                new Intent().putExtra("intent_id", "1")).setup().get();
        Intent open = follow(article, served("seed/notice.txt"));
        assertEquals(FileDisplayActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(served("seed/notice.txt"), open.getStringExtra("url"));
        assertEquals("notice.txt", open.getStringExtra("name"));

        FileDisplayActivity file = Robolectric.buildActivity(FileDisplayActivity.class, open).setup().get();
        assertEquals("notice.txt", text(file.getWindow().getDecorView(), R.id.navTitleText));
        StandIn.waitFor(() -> shows(file.rlTbsView, "notice.txt"));
        assertTrue(shows(file.rlTbsView, "重阳节活动安排：十月十一日上午九点在协会活动室集合。"));
    }

    @Test
    public void onlyReaderFilesLeaveThePageAndAMissingFileFails() {
        StandIn.logIn();
        H5LoadActivity h5 = Robolectric.buildActivity(H5LoadActivity.class).setup().get();
        assertTrue(h5.webView.getSettings().getJavaScriptEnabled());
        // The "name" extra is the URL's last path segment.
        assertEquals("x.pdf", follow(h5, served("files/x.pdf")).getStringExtra("name"));
        // Neither a news page nor a PNG image is handed off; both stay in the web view, so follow
        // returns null.
        assertNull(follow(h5, served("news/2")));
        assertNull(follow(h5, served("seed/blue.png")));

        // seed/missing.pdf is not stored on the server, whose handle answers 404 when neither an
        // endpoint nor an object matches. The reader's download therefore fails, and the file name
        // must not appear in its view.
        FileDisplayActivity file = Robolectric.buildActivity(FileDisplayActivity.class,
                follow(h5, served("seed/missing.pdf"))).setup().get();
        StandIn.waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shows(file.rlTbsView, "missing.pdf"));
    }
}
