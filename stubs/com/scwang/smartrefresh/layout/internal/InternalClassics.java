// Stand-in for SmartRefreshLayout 1.x's classic header/footer look: a progress spinner and a state
// text on a coloured strip. Shared base of header.ClassicsHeader and footer.ClassicsFooter.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 60dp strip showing the text for each state (texts[state]); the spinner shows while refreshing.
 */
public abstract class InternalClassics<T extends InternalClassics<T>> extends LinearLayout implements RefreshInternal {
    protected final TextView mTitleText;
    protected final ProgressBar mProgress;
    private final String[] mTexts;

    protected InternalClassics(Context context, String[] texts) {
        super(context);
        mTexts = texts;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density));
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgress.setVisibility(GONE);
        addView(mProgress);
        mTitleText = new TextView(context);
        mTitleText.setPadding((int) (10 * getResources().getDisplayMetrics().density), 0, 0, 0);
        mTitleText.setText(texts[STATE_NONE]);
        addView(mTitleText);
    }

    /** Title text size in sp. */
    @SuppressWarnings("unchecked")
    public T setTextSizeTitle(float size) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return (T) this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mTitleText.setTextColor(colors[1]);
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, int state) {
        mTitleText.setText(mTexts[state]);
        mProgress.setVisibility(state == STATE_REFRESHING ? VISIBLE : GONE);
    }
}
