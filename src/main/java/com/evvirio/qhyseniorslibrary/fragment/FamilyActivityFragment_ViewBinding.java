/*
 * Connects FamilyActivityFragment's three view fields to views in an inflated layout and clears
 * them again. The constructor fills the fields, and unbind() sets them back to null; unbind() may
 * run only once per binding.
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

public class FamilyActivityFragment_ViewBinding implements Unbinder {

  private FamilyActivityFragment target;

  @UiThread
  public FamilyActivityFragment_ViewBinding(FamilyActivityFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has another type,
    // and the error message names the field.
    target.recyclerView =
        Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout =
        Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyActivityFragment target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.hintTv = null;
  }
}
