/*
 * Attaches three views of a FamilyShoppingFragment, looked up by id in a given root view, to that
 * fragment's fields, and later clears them. The constructor fills recyclerView, refreshLayout and
 * hintTv. unbind() nulls those fields and drops the stored target, so each binding can be unbound
 * only once.
 */
package com.evvirio.qhyseniorslibrary.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvirio.qhyseniorslibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FamilyShoppingFragment_ViewBinding implements Unbinder {
  private FamilyShoppingFragment target;

  @UiThread
  public FamilyShoppingFragment_ViewBinding(FamilyShoppingFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent from source or the view has another
    // type, so a layout change must keep all three ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyShoppingFragment target = this.target;
    // target is cleared just below, so a second unbind() call on the same binding lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.hintTv = null;
  }
}
