package com.evvirio.qhyseniorslibrary.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvirio.qhyseniorslibrary.aty.BaseActivity;
import com.evvirio.qhyseniorslibrary.webview.tools.AnnexesUtil;

/**
 * Base of the screens that show a page in an X5WebView. Once the subclass has bound its views
 * (onPostCreate), the web view gets the script bridge "android" (WebViewJavaScriptFunction) and
 * opens links to attachments the TBS reader can show (Word, Excel, PPT, PDF, text) in
 * FileDisplayActivity instead of loading them.
 */
public abstract class H5BaseActivity extends BaseActivity implements WebViewJavaScriptFunction {

    /**
     * The bound web view; it must exist when onCreate returns.
     */
    protected abstract X5WebView getWebView();

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initWebView();
    }

    private void initWebView() {
        X5WebView webView = getWebView();
        // Scripts call android.onJsFunctionCalled(content) on a background thread; the call is
        // handed to this activity on the UI thread.
        webView.addJavascriptInterface(new WebViewJavaScriptFunction() {
            @JavascriptInterface
            @Override
            public void onJsFunctionCalled(final String content) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        H5BaseActivity.this.onJsFunctionCalled(content);
                    }
                });
            }
        }, "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String name = Uri.parse(url).getLastPathSegment();
                if (name != null && AnnexesUtil.getFileCls(name).isTbsOpen()) {
                    Intent intent = new Intent(mContext, FileDisplayActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("name", name);
                    startActivity(intent);
                    return true;
                }
                // Any other link loads in this web view.
                return false;
            }
        });
    }

    /**
     * A page's script call, on the UI thread. Pages of the present screens send none, so nothing
     * is done here; a screen that expects one overrides this.
     */
    @Override
    public void onJsFunctionCalled(String content) {
    }
}
