/*
 * Shows a three-page image pager with a row of dots under it, one per image, with the current
 * page's dot highlighted. Each page change rebuilds the whole dot row and shows the start button
 * only on the last page. Both the skip and start buttons open the login screen and close this one,
 * and swipe-back is turned off.
 */
package com.evvirio.qhyseniorslibrary.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.adapter.GuidePagerAdapter;
import com.example.xsl.corelibrary.utils.CeleryDisplayUtils;
import com.example.xsl.corelibrary.utils.OSUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

    private ViewPager viewPager;
    private LinearLayout layout;
    private TextView jump;
    private TextView goMain;
    private int[] guideImages = new int[]{
            R.mipmap.guide1,
            R.mipmap.guide2,
            R.mipmap.guide3};
    private List<View> viewList = new ArrayList<View>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status-bar flag is chosen before super.onCreate: it is true only on an OTHER or EMUI
        // ROM below API 23 (M). For example, EMUI on API 22 gives true, EMUI on API 23 gives
        // false, and any other ROM type gives false.
        if ((OSUtils.getRomType().equals(OSUtils.ROM_TYPE.OTHER) || OSUtils.getRomType().equals(OSUtils.ROM_TYPE.EMUI)) && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            initStatusBar(true);
        else
            initStatusBar(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        setSwipeBackEnable(false);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dark status-bar text is set again on every resume, not only at creation.
        OSUtils.setStatusBarDarkText(this, true, true);
    }

    private void init() {
        jump = (TextView) findViewById(R.id.jump);
        goMain = (TextView) findViewById(R.id.goMain);
        layout = (LinearLayout) findViewById(R.id.layout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The dots are built from the same guideImages array that is passed to the adapter, so a
        // page index is used directly as a dot index.
        viewPager.setAdapter(new GuidePagerAdapter(mContext, guideImages));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // With three images, selecting page 2 highlights the third dot and, since 2 is
                // length - 1, shows goMain.
                addDotView(mContext, guideImages, layout, i);

                //最后一页显示开始使用
                if (i == guideImages.length - 1) {
                    goMain.setVisibility(View.VISIBLE);
                } else {
                    goMain.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The first dot row is built on the UI thread, as page changes rebuild it there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The guard keeps an empty image array from reaching viewList.get(0).
                if (guideImages.length > 0) {
                    addDotView(mContext, guideImages, layout, 0);
                }
            }
        });
        jump.setOnClickListener(onClickListener);
        goMain.setOnClickListener(onClickListener);
    }

    private void addDotView(Context context, int[] imageResources,
                            final LinearLayout dotlayout, int flag) {
        // Removing every dot and clearing viewList first keeps list positions equal to image
        // indexes; without the clear, flag would pick a dot from an earlier build.
        dotlayout.removeAllViews();
        viewList.clear();
        for (int i = 0; i < imageResources.length; i++) {
            final View view = new View(context);
            view.setBackgroundResource(R.drawable.dotview_nor);

            // Each dot is a 6dp square, and each dot after the first gets a 5dp left margin, so
            // three dots span 6+5+6+5+6 = 28dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    CeleryDisplayUtils.dip2px(context, 6f), CeleryDisplayUtils.dip2px(context,
                    6f));
            if (i > 0) {
                params.setMargins(CeleryDisplayUtils.dip2px(context, 5f), 0, 0, 0);
            }
            view.setLayoutParams(params);
            viewList.add(view);
            // Every caller is on the UI thread, so this runs at once.
            runOnUiThread(new Runnable() {
                public void run() {
                    dotlayout.addView(view);
                }
            });
        }
        if (imageResources.length > 0) {
            // Every dot starts as dotview_nor and only the one at flag switches to dotview_nel;
            // flag must be below the image count or get throws.
            viewList.get(flag).setBackgroundResource(R.drawable.dotview_nel);
        }

    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.jump || id == R.id.goMain) {
                Intent intent = new Intent(mContext, LoginActivity.class);
                // REORDER_TO_FRONT brings an existing LoginActivity in this task to the front
                // instead of stacking a second one, and finish then drops the guide from the back
                // stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
            }
        }
    };
}
