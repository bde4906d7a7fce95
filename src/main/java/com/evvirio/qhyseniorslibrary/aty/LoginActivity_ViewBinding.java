/*
 * Connects LoginActivity's annotated fields and its click handler to views found under a source
 * view. The constructor looks up each id, checks the view's type and writes it into the target.
 * For five views it also installs a listener that forwards to target.onViewClicked with the
 * clicked view, so that handler must tell them apart by id. unbind reverses all of it in one step
 * and may run only once per binding.
 */
package com.evvirio.qhyseniorslibrary.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvirio.qhyseniorslibrary.R;

/**
 * Binds LoginActivity's eleven views and routes clicks on five of them to onViewClicked. The
 * clicked views are kept so unbind can detach their listeners.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which reads it to tell whether the bindings are still
   * live.
   */
  private LoginActivity target;

  private View activityLoginView;
  private View loginTvView;
  private View toRegistView;
  private View pswxianshiView;
  private View forgetpwdView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searching from the decor view covers the whole window, so this form needs setContentView to
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing or the view has another type. A layout change therefore fails at bind time, not
    // later as a null field.
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    // The description names both the field and the click method, so a missing view reports both of
    // its uses.
    view = Utils.findRequiredView(source, R.id.activity_login, "field 'activityLogin' and method 'onViewClicked'");
    target.activityLogin = Utils.castView(view, R.id.activity_login, "field 'activityLogin'", LinearLayout.class);
    activityLoginView = view;
    // ButterKnife's debouncing listener ignores clicks until the previous one has been handled on
    // the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passwordframelayout = Utils.findRequiredViewAsType(source, R.id.passwordframelayout, "field 'passwordframelayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toRegist, "field 'toRegist' and method 'onViewClicked'");
    target.toRegist = Utils.castView(view, R.id.toRegist, "field 'toRegist'", TextView.class);
    toRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pswxianshi, "field 'pswxianshi' and method 'onViewClicked'");
    target.pswxianshi = Utils.castView(view, R.id.pswxianshi, "field 'pswxianshi'", ImageView.class);
    pswxianshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginlayout = Utils.findRequiredViewAsType(source, R.id.loginlayout, "field 'loginlayout'", LinearLayout.class);
    target.logoEvvirioIv = Utils.findRequiredViewAsType(source, R.id.logo_evvirio_iv, "field 'logoEvvirioIv'", ImageView.class);
    target.logolayout = Utils.findRequiredViewAsType(source, R.id.logolayout, "field 'logolayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.forgetpwd, "field 'forgetpwd' and method 'onViewClicked'");
    target.forgetpwd = Utils.castView(view, R.id.forgetpwd, "field 'forgetpwd'", TextView.class);
    forgetpwdView = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind fail at the check above instead of
    // nulling the views twice.
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind; code that reads them
    // afterwards sees null.
    target.account = null;
    target.password = null;
    target.activityLogin = null;
    target.passwordframelayout = null;
    target.loginTv = null;
    target.toRegist = null;
    target.pswxianshi = null;
    target.loginlayout = null;
    target.logoEvvirioIv = null;
    target.logolayout = null;
    target.forgetpwd = null;

    // Each listener captures target, so removing it drops the view's reference back to the
    // activity.
    activityLoginView.setOnClickListener(null);
    activityLoginView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    toRegistView.setOnClickListener(null);
    toRegistView = null;
    pswxianshiView.setOnClickListener(null);
    pswxianshiView = null;
    forgetpwdView.setOnClickListener(null);
    forgetpwdView = null;
  }
}
