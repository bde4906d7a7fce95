/*
 * Tests check that the two Settings entries and the two links in the splash screen's privacy
 * dialog each open the page activity with the right title and bundled HTML asset. assertPage is
 * the shared check. It confirms the intent targets the page activity, builds it, compares the nav
 * title and the URL the WebView last loaded, and opens the asset.
 */
package com.evvirio.qhyseniorslibrary.aty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.aty.my.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Comparator;

/** J4: the agreement and policy pages, opened from Settings and from the privacy dialog's links. */
@RunWith(RobolectricTestRunner.class)
public class ServicePrivacyActivityTest {

    /** Opens the page the intent names and checks its title and the asset it loads. */
    private void assertPage(Intent intent, String title, String fileName) throws Exception {
        assertEquals(ServicePrivacyActivity.class.getName(), intent.getComponent().getClassName());
        ServicePrivacyActivity page = Robolectric.buildActivity(ServicePrivacyActivity.class, intent).setup().get();
        assertEquals(title, page.navTitleText.getText().toString());
        WebView webView = page.findViewById(R.id.webView);
        assertEquals("file:///android_asset/" + fileName, shadowOf(webView).getLastLoadedUrl());
        // Opening the asset throws if the named file is not packaged, which the URL check alone
        // would not reveal.
        page.getAssets().open(fileName).close();
    }

    @Test
    public void settingsOpenTheAgreementAndThePolicy() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.xy_tv).performClick();
        // Idling the main looper runs work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertPage(shadowOf(settings).getNextStartedActivity(), "服务协议", "服务协议.html");
        settings.findViewById(R.id.ys_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertPage(shadowOf(settings).getNextStartedActivity(), "隐私政策", "隐私政策.html");
    }

    @Test
    public void privacyDialogLinksOpenTheirPages() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView body = ShadowDialog.getLatestDialog().findViewById(R.id.edit);
        Spanned text = (Spanned) body.getText();
        // Exactly two clickable spans are expected in the dialog's text.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // getSpans gives no order guarantee, so the links are sorted by start offset to pair them
        // with names in reading order.
        Arrays.sort(links, Comparator.comparingInt(text::getSpanStart));
        String[] names = {"服务协议", "隐私政策"};
        for (int i = 0; i < 2; i++) {
            // Each link must cover the bracketed title, for example 《服务协议》, brackets included.
            assertEquals("《" + names[i] + "》", text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            // The span is clicked directly with the body view, and the intent the splash screen
            // started is checked for that name.
            links[i].onClick(body);
            assertPage(shadowOf(splash).getNextStartedActivity(), names[i], names[i] + ".html");
        }
    }
}
