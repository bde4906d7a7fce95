// Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout: a ViewGroup around one scrolling content
// view that refreshes on a pull-down at the top and loads more on a pull-up at the end, showing the
// header/footer made by the static default creators.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh / pull-to-load container. The content (the child that is neither header nor
 * footer) is moved by the drag; releasing past the header/footer height starts a refresh or load,
 * which lasts until finishRefresh()/finishLoadMore(). Load-more is on once a load-more listener is
 * set, unless setEnableLoadMore was called.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private final RefreshHeader mHeader;
    private final RefreshFooter mFooter;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private int[] mPrimaryColors;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private boolean mEnableLoadMoreWhenContentNotFull = true;
    private int mState = IDLE;
    private float mSpinner;
    private ValueAnimator mAnimator;
    private float mDownY;
    private int mDragDir; // 1 = pulling down, -1 = pulling up, 0 = not dragging

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    /**
     * attrs only reaches ViewGroup here; the real SmartRefreshLayout also reads its srl XML
     * attributes, such as the enable flags and primary colour, from it.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(context, this) : new ClassicsHeader(context);
        mFooter = sFooterCreator != null ? sFooterCreator.createRefreshFooter(context, this) : new ClassicsFooter(context);
        for (RefreshInternal part : new RefreshInternal[]{mHeader, mFooter}) {
            if (mPrimaryColors != null) {
                part.setPrimaryColors(mPrimaryColors);
            }
            addView(part.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void setPrimaryColorsId(@ColorRes int... primaryColorId) {
        mPrimaryColors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            mPrimaryColors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        if (mHeader != null) {
            mHeader.setPrimaryColors(mPrimaryColors);
        }
        if (mFooter != null) {
            mFooter.setPrimaryColors(mPrimaryColors);
        }
    }

    /**
     * These setters return void in this stub, while the real ones return the RefreshLayout so
     * calls can be chained.
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    /**
     * A null listener switches load-more off here unless setEnableLoadMore was called; in the real
     * layout a null listener never turns an enabled load-more off.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
    }

    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
    }

    /** false: a pull-up does nothing while the content does not fill the layout. */
    public void setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
    }

    /** Starts a refresh (header shown, OnRefreshListener told) on the next main-loop turn, if idle. */
    public void autoRefresh() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mState == IDLE) {
                    startRefresh();
                }
            }
        });
    }

    /** Starts loading more (footer shown, OnLoadMoreListener told) on the next main-loop turn, if idle and load-more is on. */
    public void autoLoadMore() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mState == IDLE && mEnableLoadMore) {
                    startLoadMore();
                }
            }
        });
    }

    /** Ends a running refresh; does nothing otherwise. */
    public void finishRefresh() {
        if (mState == REFRESHING) {
            finish(mHeader);
        }
    }

    /** Ends a running load-more; does nothing otherwise. */
    public void finishLoadMore() {
        if (mState == LOADING) {
            finish(mFooter);
        }
    }

    private void startRefresh() {
        mState = REFRESHING;
        mHeader.onStateChanged(this, RefreshInternal.STATE_REFRESHING);
        animateSpinner(triggerDistance(mHeader));
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mState = LOADING;
        mFooter.onStateChanged(this, RefreshInternal.STATE_REFRESHING);
        animateSpinner(-triggerDistance(mFooter));
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void finish(RefreshInternal part) {
        mState = IDLE;
        part.onStateChanged(this, RefreshInternal.STATE_FINISHED);
        animateSpinner(0);
    }

    private int triggerDistance(RefreshInternal part) {
        int h = part.getView().getMeasuredHeight();
        return h > 0 ? h : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader.getView() && child != mFooter.getView()) {
                return child;
            }
        }
        return null;
    }

    private void setSpinner(float spinner) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
    }

    private void animateSpinner(float to) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // The rebound always takes 250 ms here; the real layout's rebound duration can be
        // configured.
        mAnimator = ValueAnimator.ofFloat(mSpinner, to).setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setSpinner((Float) animation.getAnimatedValue());
                if (mState == IDLE && mSpinner == 0 && mDragDir == 0) {
                    mHeader.onStateChanged(SmartRefreshLayout.this, RefreshInternal.STATE_NONE);
                    mFooter.onStateChanged(SmartRefreshLayout.this, RefreshInternal.STATE_NONE);
                }
            }
        });
        mAnimator.start();
    }

    /** Direction a drag of dy may start in: 1 refresh (content at top), -1 load more (content at end), 0 none. */
    private int dragDirection(float dy) {
        View content = content();
        if (mState != IDLE || content == null || Math.abs(dy) < mTouchSlop) {
            return 0;
        }
        if (dy > 0 && mEnableRefresh && !content.canScrollVertically(-1)) {
            return 1;
        }
        boolean full = content.canScrollVertically(-1);
        if (dy < 0 && mEnableLoadMore && !content.canScrollVertically(1)
                && (full || mEnableLoadMoreWhenContentNotFull)) {
            return -1;
        }
        return 0;
    }

    private void track(MotionEvent ev) {
        if (mDragDir == 0) {
            mDragDir = dragDirection(ev.getY() - mDownY);
            if (mDragDir != 0) {
                mDownY = ev.getY();
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragDir = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            track(ev);
        }
        return mDragDir != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDir = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                track(ev);
                if (mDragDir != 0) {
                    // The content follows half the finger distance with no upper limit; the real
                    // layout also damps the pull beyond its maximum drag rate.
                    float spinner = (ev.getY() - mDownY) / 2;
                    setSpinner(mDragDir > 0 ? Math.max(0, spinner) : Math.min(0, spinner));
                    RefreshInternal part = mDragDir > 0 ? mHeader : mFooter;
                    part.onStateChanged(this, Math.abs(mSpinner) >= triggerDistance(part)
                            ? RefreshInternal.STATE_RELEASE : RefreshInternal.STATE_PULLING);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int dir = mDragDir;
                mDragDir = 0;
                if (dir > 0 && mSpinner >= triggerDistance(mHeader)) {
                    startRefresh();
                } else if (dir < 0 && -mSpinner >= triggerDistance(mFooter)) {
                    startLoadMore();
                } else if (dir != 0) {
                    animateSpinner(0);
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        int width = 0, height = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
            height = content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        int partWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int partHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mHeader.getView().measure(partWidth, partHeight);
        mFooter.getView().measure(partWidth, partHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = content();
        int w = r - l, h = b - t;
        if (content != null) {
            content.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + content.getMeasuredWidth(), getPaddingTop() + content.getMeasuredHeight());
        }
        View header = mHeader.getView();
        header.layout(0, -header.getMeasuredHeight(), w, 0);
        View footer = mFooter.getView();
        footer.layout(0, h, w, h + footer.getMeasuredHeight());
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
