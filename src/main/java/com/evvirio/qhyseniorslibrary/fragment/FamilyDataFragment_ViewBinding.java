/*
 * Butter Knife binding for FamilyDataFragment. It finds info_tv in the inflated view and stores it
 * in infoTv, and unbind later nulls that field and drops the fragment.
 */
package com.evvirio.qhyseniorslibrary.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvirio.qhyseniorslibrary.R;

/**
 * Binds the details TextView of FamilyDataFragment from source and releases it on unbind.
 */
public class FamilyDataFragment_ViewBinding implements Unbinder {
  private FamilyDataFragment target;

  @UiThread
  public FamilyDataFragment_ViewBinding(FamilyDataFragment target, View source) {
    this.target = target;

    // Throws if info_tv is absent from source or is not a TextView.
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyDataFragment target = this.target;
    // The first unbind nulls target, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoTv = null;
  }
}
