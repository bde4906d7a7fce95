// Stand-in for the Tencent X5/TBS kernel (com.tencent.smtt.sdk): a plain renderer written from the app's callers.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The X5 web view, rendered by the system WebView.
 */
public class WebView extends android.webkit.WebView {
    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
