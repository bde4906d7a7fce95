/*
 * ButterKnife binding for AddFamilyArchivesActivity: it finds the ID card field and the next
 * button under a root view, stores them in the activity, and routes button clicks to
 * onViewClicked. unbind clears the fields and detaches the click listener, and it can run only
 * once.
 */
package com.evvirio.qhyseniorslibrary.aty.FamilyArchives;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvirio.qhyseniorslibrary.R;

public class AddFamilyArchivesActivity_ViewBinding implements Unbinder {
  private AddFamilyArchivesActivity target;

  /**
   * Keeps the clicked view so unbind can remove its listener after the activity's own field is
   * nulled.
   */
  private View view2131493084;

  @UiThread
  public AddFamilyArchivesActivity_ViewBinding(AddFamilyArchivesActivity target) {
    // With no root given, the search starts at the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFamilyArchivesActivity_ViewBinding(final AddFamilyArchivesActivity target,
      View source) {
    this.target = target;

    View view;
    target.idCardEdt = Utils.findRequiredViewAsType(source, R.id.idCard_edt, "field 'idCardEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_step_btn, "field 'nextStepBtn' and method 'onViewClicked'");
    target.nextStepBtn = Utils.castView(view, R.id.next_step_btn, "field 'nextStepBtn'", Button.class);
    view2131493084 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap triggers one lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFamilyArchivesActivity target = this.target;
    // Clearing target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idCardEdt = null;
    target.nextStepBtn = null;

    // Detaching the listener stops it from holding the activity through its captured target.
    view2131493084.setOnClickListener(null);
    view2131493084 = null;
  }
}
