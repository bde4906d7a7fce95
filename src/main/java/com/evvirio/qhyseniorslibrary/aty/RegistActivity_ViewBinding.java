/*
 * Wires RegistActivity's fields and its click handler to the views under a source view. Each id is
 * looked up, type-checked and stored, and the two clickable views forward their clicks to
 * onViewClicked. unbind undoes all of it once, nulling the fields and removing the listeners.
 */
package com.evvirio.qhyseniorslibrary.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvirio.qhyseniorslibrary.R;

/**
 * Binds the RegistActivity fields and routes clicks on getCode and regist_btn to onViewClicked.
 */
public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  private View getCodeView;

  private View registBtnView;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // The decor view spans the whole window, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.getCode, "field 'getCode'", Button.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.newpassword = Utils.findRequiredViewAsType(source, R.id.newpassword, "field 'newpassword'", EditText.class);
    // regist_btn has no field, so its view is looked up only to attach the listener and is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.regist_btn, "method 'onViewClicked'");
    registBtnView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap registers once.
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
    RegistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind throw at the check above.
    this.target = null;

    target.phone = null;
    target.code = null;
    target.getCode = null;
    target.password = null;
    target.newpassword = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;
    registBtnView.setOnClickListener(null);
    registBtnView = null;
  }
}
