/*
 * Butter Knife binding for H5LoadActivity. It finds the X5WebView by id, either in the window's
 * decor view or in a given view, and stores it in webView; unbind nulls that field.
 */
package com.evvirio.qhyseniorslibrary.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvirio.qhyseniorslibrary.R;

/**
 * Binds H5LoadActivity's web view and releases it on unbind.
 */
public class H5LoadActivity_ViewBinding implements Unbinder {
  private H5LoadActivity target;

  @UiThread
  public H5LoadActivity_ViewBinding(H5LoadActivity target) {
    // Searches the whole window from its decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5LoadActivity_ViewBinding(H5LoadActivity target, View source) {
    this.target = target;

    // Throws if webView is missing or is not an X5WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5LoadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws instead of running twice.
    this.target = null;

    target.webView = null;
  }
}
