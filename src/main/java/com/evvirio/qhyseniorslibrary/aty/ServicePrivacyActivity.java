package com.evvirio.qhyseniorslibrary.aty;

import android.os.Bundle;
import android.webkit.WebView;

import com.evvirio.qhyseniorslibrary.R;

/**
 * Shows a bundled HTML page (service agreement, privacy policy, about) from src/main/assets.
 * Extras: "title" for the title bar, "fileName" for the asset file.
 */
public class ServicePrivacyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_privacy);
        toolBarInit();
        navTitleText.setText(getIntent().getStringExtra("title"));
        WebView webView = (WebView) findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("fileName"));
    }
}
