/*
 * Butter Knife view binding for FamilyArchivesFragment. The constructor looks up the list and the
 * add TextView in the inflated source view and stores them in the fragment. unbind clears those
 * fields and its own target, so the fragment no longer holds the views.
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

/**
 * Binds the list and the add entry of FamilyArchivesFragment from source and releases them on
 * unbind.
 */
public class FamilyArchivesFragment_ViewBinding implements Unbinder {
  private FamilyArchivesFragment target;

  @UiThread
  public FamilyArchivesFragment_ViewBinding(FamilyArchivesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is of another
    // class; the quoted field name goes into that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.addTv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'addTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyArchivesFragment target = this.target;
    // Target is nulled on the first unbind, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.addTv = null;
  }
}
