/*
 * Binds LogDetailsActivity's five text view fields to views found by resource id and sets them
 * back to null in unbind. Every lookup is required, so a missing id, or a view at one of these ids
 * that is not a TextView, makes the constructor throw. The one-argument form searches the decor
 * view and needs the layout already set. A second unbind throws, because the first one clears
 * target.
 */
package com.evvirio.qhyseniorslibrary.aty.FamilyArchives;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvirio.qhyseniorslibrary.R;

public class LogDetailsActivity_ViewBinding implements Unbinder {
  private LogDetailsActivity target;

  @UiThread
  public LogDetailsActivity_ViewBinding(LogDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogDetailsActivity_ViewBinding(LogDetailsActivity target, View source) {
    this.target = target;

    // The quoted text only feeds the error message when the lookup fails.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvRecorderDate = Utils.findRequiredViewAsType(source, R.id.tv_recorder_date, "field 'tvRecorderDate'", TextView.class);
    target.tvRecorder = Utils.findRequiredViewAsType(source, R.id.tv_recorder, "field 'tvRecorder'", TextView.class);
    target.tvRecorderContent = Utils.findRequiredViewAsType(source, R.id.tv_recorder_content, "field 'tvRecorderContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvDate = null;
    target.tvType = null;
    target.tvRecorderDate = null;
    target.tvRecorder = null;
    target.tvRecorderContent = null;
  }
}
