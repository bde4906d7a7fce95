/*
 * ButterKnife binding for ActivityDetailsActivity: the constructor looks up each annotated view
 * under a root view and writes it into the activity's fields, and unbind clears them again. It
 * keeps the target so unbind knows which activity to clear, and a binding can be unbound only
 * once.
 */
package com.evvirio.qhyseniorslibrary.aty.FamilyArchives;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.webview.X5WebView;

public class ActivityDetailsActivity_ViewBinding implements Unbinder {
  private ActivityDetailsActivity target;

  @UiThread
  public ActivityDetailsActivity_ViewBinding(ActivityDetailsActivity target) {
    // With no root given, the lookups search the activity window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityDetailsActivity_ViewBinding(ActivityDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the "field
    // '...'" text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTelPhone = Utils.findRequiredViewAsType(source, R.id.tv_tel_phone, "field 'tvTelPhone'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
    target.tvPersonNumber = Utils.findRequiredViewAsType(source, R.id.tv_person_number, "field 'tvPersonNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDetailsActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.tvTitle = null;
    target.tvType = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvPhone = null;
    target.tvName = null;
    target.tvTelPhone = null;
    target.webView = null;
    target.tvPersonNumber = null;
  }
}
