/*
 * Activity that inflates activity_h5_load, binds its X5WebView and hands it to H5BaseActivity
 * through getWebView.
 */
package com.evvirio.qhyseniorslibrary.webview;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvirio.qhyseniorslibrary.R;

/**
 *
 * @describe H5页面加载
 */
public class H5LoadActivity extends H5BaseActivity {

     @BindView(R.id.webView)
     X5WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_load);
        // Binding follows setContentView so the webView id exists; before this, getWebView returns
        // null.
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected X5WebView getWebView(){
        return webView;
    }


    private void init() {

    }


}
