/*
 * Wires a NewDetailActivity's views to its fields and sends clicks from four views to its one
 * onViewClicked method, then undoes all of it in unbind. The constructor looks up each view by id
 * inside the source view. Utils throws if an id is missing or the view has the wrong type. The
 * clickable views are also kept in this object so that unbind can clear their listeners after it
 * has nulled the activity's fields.
 */
package com.evvirio.qhyseniorslibrary.aty.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.webview.X5WebView;

/**
 * A null target marks this binding as cleared, so unbind works only once.
 */
public class NewDetailActivity_ViewBinding implements Unbinder {
  private NewDetailActivity target;

  private View playImageView;

  private View likeTvView;

  private View shareTvView;

  private View imageActionView;

  @UiThread
  public NewDetailActivity_ViewBinding(NewDetailActivity target) {
    // The default source is the window's decor view, so the activity's layout must already be set
    // when this runs or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDetailActivity_ViewBinding(final NewDetailActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
    target.yuyinLayout = Utils.findRequiredViewAsType(source, R.id.yuyinLayout, "field 'yuyinLayout'", FrameLayout.class);
    // The description string only appears in the error raised when the view is missing. The view
    // is fetched as a plain View first because it serves as both a field and a click source.
    view = Utils.findRequiredView(source, R.id.playImage, "field 'playImage' and method 'onViewClicked'");
    target.playImage = Utils.castView(view, R.id.playImage, "field 'playImage'", ImageView.class);
    // Kept here because the target field is nulled in unbind, yet the listener still has to be
    // removed.
    playImageView = view;
    // Debouncing drops a second click that arrives before the first one's reset has run, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.like_tv, "field 'likeTv' and method 'onViewClicked'");
    target.likeTv = Utils.castView(view, R.id.like_tv, "field 'likeTv'", TextView.class);
    likeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_tv, "field 'shareTv' and method 'onViewClicked'");
    target.shareTv = Utils.castView(view, R.id.share_tv, "field 'shareTv'", TextView.class);
    shareTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imageAction has no field on the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.imageAction, "method 'onViewClicked'");
    imageActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDetailActivity target = this.target;
    // A second unbind call throws instead of failing silently on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.yuyinLayout = null;
    target.playImage = null;
    target.progressbar = null;
    target.likeTv = null;
    target.shareTv = null;

    // Removing the listeners means these views no longer hold anonymous listeners that reference
    // the activity.
    playImageView.setOnClickListener(null);
    playImageView = null;
    likeTvView.setOnClickListener(null);
    likeTvView = null;
    shareTvView.setOnClickListener(null);
    shareTvView = null;
    imageActionView.setOnClickListener(null);
    imageActionView = null;
  }
}
