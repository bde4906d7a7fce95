/*
 * Shows a static screen: it inflates its layout, sets up the toolbar from BaseActivity and writes
 * a fixed title.
 */
package com.evvirio.qhyseniorslibrary.aty.my;

import android.os.Bundle;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.aty.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        toolBarInit();
        navTitleText.setText("关于我们");
    }

}
