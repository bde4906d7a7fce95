package com.evvirio.qhyseniorslibrary.aty;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.evvirio.qhyseniorslibrary.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Base of the app's activities: lifecycle-bound Rx streams (bindToLifecycle), the title bar of
 * layout_title_bar (toolBarInit) and the status bar mode chosen before onCreate.
 */
public class BaseActivity extends RxAppCompatActivity {

    protected Context mContext;
    /** Title bar views, found by toolBarInit() once the content view holds layout_title_bar. */
    protected TextView navTitleText;
    protected TextView tvAction;

    private boolean translucentStatusBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // initStatusBar may only be called before super.onCreate, so its flag is applied here.
        if (translucentStatusBar) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Call before super.onCreate: true draws the content under a translucent status bar.
     */
    protected void initStatusBar(boolean translucent) {
        translucentStatusBar = translucent;
    }

    /**
     * No screen closes by a swipe from the edge, so there is nothing to switch.
     */
    protected void setSwipeBackEnable(boolean enable) {
    }

    /**
     * Looks up the title bar included from layout_title_bar, so it must run after setContentView.
     * The back arrow closes the screen.
     */
    protected void toolBarInit() {
        navTitleText = (TextView) findViewById(R.id.navTitleText);
        tvAction = (TextView) findViewById(R.id.tvAction);
        findViewById(R.id.navBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
