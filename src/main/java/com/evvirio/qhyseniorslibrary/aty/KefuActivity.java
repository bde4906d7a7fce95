/*
 * Shows a contact sheet whose two option rows slide in from the right and whose cancel icon rises
 * from below; the call row appears only when an emergency contact number is stored. Tapping an
 * option opens the dialer with that stored number and closes the sheet. Cancel plays the motions
 * in reverse, fades the whole layout and closes after the fade. The number read in init is kept in
 * contractPhone and reused by the click handler.
 */
package com.evvirio.qhyseniorslibrary.aty;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvirio.qhyseniorslibrary.R;
import com.example.xsl.corelibrary.utils.CelerySpUtils;

public class KefuActivity extends BaseActivity {

    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.zxly_layout)
    LinearLayout zxlyLayout;
    @BindView(R.id.dhzx_layout)
    LinearLayout dhzxLayout;
    @BindView(R.id.cancel_img)
    ImageView cancelImg;
    @BindView(R.id.tv_contract_phone)
    TextView tvContractPhone;
    private String contractPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kefu);
        setSwipeBackEnable(false);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        dhzxLayout.setVisibility(View.INVISIBLE);
        // The number is read from shared storage under CONTRACT_PHONE each time the screen is
        // built; an empty value hides the call row with GONE, so the row takes no space.
        contractPhone = CelerySpUtils.getString("CONTRACT_PHONE");
        tvContractPhone.setText("呼叫紧急联系人\n" + contractPhone);
        dhzxLayout.setVisibility(TextUtils.isEmpty(contractPhone) ? View.GONE : View.VISIBLE);
        cancelImg.setVisibility(View.INVISIBLE);
        // Both rows start 1500px to the right and settle at 0 over 1500ms. The overshoot
        // interpolator carries them past 0 before they come back, and the second row trails the
        // first by 200ms.
        ObjectAnimator str1Main = ObjectAnimator.ofFloat(zxlyLayout, "translationX", 1500f, 0);
        str1Main.setDuration(1500);
        str1Main.setInterpolator(new OvershootInterpolator());
        str1Main.start();
        ObjectAnimator str2Main = ObjectAnimator.ofFloat(dhzxLayout, "translationX", 1500f, 0);
        str2Main.setDuration(1500);
        str2Main.setInterpolator(new OvershootInterpolator());
        str2Main.setStartDelay(200);
        str2Main.start();
        // The cancel icon rises 200px over 300ms, 200ms after the start.
        ObjectAnimator cancelMain = ObjectAnimator.ofFloat(cancelImg, "translationY", 200f, 0);
        cancelMain.setDuration(300);
        cancelMain.setInterpolator(new OvershootInterpolator());
        cancelMain.setStartDelay(200);
        cancelMain.start();

        // After 200ms the views are made visible while their slide-in runs; the call row stays GONE
        // without a number.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                zxlyLayout.setVisibility(View.VISIBLE);
                dhzxLayout.setVisibility(TextUtils.isEmpty(contractPhone) ? View.GONE : View.VISIBLE);
                cancelImg.setVisibility(View.VISIBLE);
            }
        }, 200);

    }

    @OnClick({R.id.zxly_layout, R.id.dhzx_layout, R.id.cancel_img})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.zxly_layout) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contractPhone)));
            finish();
        } else if (id == R.id.dhzx_layout) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contractPhone)));
            finish();
        } else if (id == R.id.cancel_img) {
            // Cancel reverses the entry: the rows slide from 0 to -1200px, the icon drops 200px,
            // and the root layout fades from opaque to clear over 1000ms.
            ObjectAnimator str1Main = ObjectAnimator.ofFloat(zxlyLayout, "translationX", 0f, -1200f);
            str1Main.setDuration(1500);
            str1Main.setInterpolator(new OvershootInterpolator());
            str1Main.start();
            ObjectAnimator str2Main = ObjectAnimator.ofFloat(dhzxLayout, "translationX", 0f, -1200f);
            str2Main.setDuration(1500);
            str2Main.setInterpolator(new OvershootInterpolator());
            str2Main.setStartDelay(200);
            str2Main.start();
            ObjectAnimator cancelMain = ObjectAnimator.ofFloat(cancelImg, "translationY", 0f, 200f);
            cancelMain.setDuration(300);
            cancelMain.setInterpolator(new OvershootInterpolator());
            cancelMain.setStartDelay(200);
            cancelMain.start();

            ObjectAnimator ao = ObjectAnimator.ofFloat(layout, "alpha", 1.0f, 0f);
            ao.setDuration(1000);
            ao.start();
            // finish is timed to the 1000ms fade, so the rows' 1500ms slide (1700ms for the second
            // row with its delay) is cut short when the screen closes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish and turns off the window exit animation, so only the in-code
        // fade is seen; both the dial and cancel paths close through here.
        overridePendingTransition(0, 0);
    }
}
