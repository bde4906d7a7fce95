/*
 * Connects the fragment's three view fields to views found by id in the inflated layout, and
 * clears them again. The constructor fills recyclerView, refreshLayout and hintTv;
 * findRequiredViewAsType throws if an id is absent or its view has a different type. unbind nulls
 * the same fields and drops the target, so any later unbind throws IllegalStateException.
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

public class FamilyHospitalFragment_ViewBinding implements Unbinder {
  private FamilyHospitalFragment target;

  @UiThread
  public FamilyHospitalFragment_ViewBinding(FamilyHospitalFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyHospitalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.hintTv = null;
  }
}
