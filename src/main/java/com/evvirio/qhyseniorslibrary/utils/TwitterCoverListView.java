/*
 * A ListView that builds its header in code during construction: a 220 dp frame with a
 * centre-cropped cover image filling it and, centred over it, a column of a 72 dp round avatar
 * above a white 16 sp nickname. The three setters write into those header views, so they work once
 * the constructor returns. The avatar is loaded from a URL through the core library's ImageLoader,
 * while the cover takes a ready Bitmap.
 */
package com.evvirio.qhyseniorslibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.xsl.corelibrary.imageloader.ImageLoader;
import com.example.xsl.corelibrary.widgets.CircleImageView;

/**
 * A ListView whose one header (built in code) holds the cover image with the avatar and the
 * nickname over it, so the adapter's rows start at position 1.
 */
public class TwitterCoverListView extends ListView {

    private ImageView coverImage;
    private CircleImageView avatarImage;
    private TextView nickNameText;

    public TwitterCoverListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The header is added here, before any adapter can be set, which older Android versions
        // require for addHeaderView.
        initHeader(context);
    }

    private void initHeader(Context context) {
        FrameLayout header = new FrameLayout(context);
        // A header is a direct list child, so it needs ListView.LayoutParams; width fills the list
        // and height is fixed at 220 dp.
        header.setLayoutParams(new ListView.LayoutParams(LayoutParams.MATCH_PARENT, dp(220)));

        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        header.addView(coverImage, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        LinearLayout info = new LinearLayout(context);
        info.setOrientation(LinearLayout.VERTICAL);
        info.setGravity(Gravity.CENTER_HORIZONTAL);
        avatarImage = new CircleImageView(context);
        avatarImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        info.addView(avatarImage, new LinearLayout.LayoutParams(dp(72), dp(72)));
        nickNameText = new TextView(context);
        nickNameText.setTextColor(Color.WHITE);
        nickNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        nameParams.topMargin = dp(8);
        info.addView(nickNameText, nameParams);
        // Gravity.CENTER centres the avatar-and-name column over the cover both ways.
        header.addView(info, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // Not selectable: a tap on the header gives no item click.
        addHeaderView(header, null, false);
    }

    /**
     * Converts dp to px by the display density, truncating: 220 at density 3.0 gives 660 px, and
     * 72 at 1.5 gives 108.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public void setHeaderImage(Bitmap bitmap) {
        coverImage.setImageBitmap(bitmap);
    }

    public void setAvatarImage(String url) {
        // Glide loads the image asynchronously with no options applied.
        ImageLoader.with(getContext()).load(url).into(avatarImage);
    }

    public void setNickName(String nickName) {
        nickNameText.setText(nickName);
    }
}
