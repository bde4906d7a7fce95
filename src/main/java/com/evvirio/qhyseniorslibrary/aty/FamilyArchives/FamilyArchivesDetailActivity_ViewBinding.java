/*
 * Connects FamilyArchivesDetailActivity's view fields to views in a layout and wires two clickable
 * views to its onViewClicked method. The constructors look up each view by resource id and store
 * it in the activity's fields. unbind later reverses this: it clears those fields, removes both
 * click listeners and drops the target. The two click-wired views are also kept here, so unbind
 * can still reach them after the activity's fields are cleared. Construction must come after the
 * layout is set, and unbind may run only once per binding.
 */
package com.evvirio.qhyseniorslibrary.aty.FamilyArchives;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvirio.qhyseniorslibrary.R;

public class FamilyArchivesDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a second unbind is detected.
   */
  private FamilyArchivesDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from the relationship row.
   */
  private View viewRelationshipLayout;
  private View viewDeleteBtn;

  @UiThread
  public FamilyArchivesDetailActivity_ViewBinding(FamilyArchivesDetailActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be in the activity's
    // current view hierarchy; call this only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyArchivesDetailActivity_ViewBinding(final FamilyArchivesDetailActivity target,
                                                  View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'nameLayout'", LinearLayout.class);
    target.viewline = Utils.findRequiredView(source, R.id.viewline, "field 'viewline'");
    target.idCardTv = Utils.findRequiredViewAsType(source, R.id.idCard_tv, "field 'idCardTv'", TextView.class);
    target.idCardLayout = Utils.findRequiredViewAsType(source, R.id.idCard_layout, "field 'idCardLayout'", LinearLayout.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    target.sexLayout = Utils.findRequiredViewAsType(source, R.id.sex_layout, "field 'sexLayout'", LinearLayout.class);
    target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.birthday_tv, "field 'birthdayTv'", TextView.class);
    target.birthdayLayout = Utils.findRequiredViewAsType(source, R.id.birthday_layout, "field 'birthdayLayout'", LinearLayout.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTv'", TextView.class);
    target.telTv = Utils.findRequiredViewAsType(source, R.id.tel_tv, "field 'telTv'", TextView.class);
    target.telLayout = Utils.findRequiredViewAsType(source, R.id.tel_layout, "field 'telLayout'", LinearLayout.class);
    target.relationshipTv = Utils.findRequiredViewAsType(source, R.id.relationship_tv, "field 'relationshipTv'", TextView.class);
    // The relationship row is fetched once as a plain View so the same reference can be cast into
    // the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.relationship_layout, "field 'relationshipLayout' and method 'onViewClicked'");
    target.relationshipLayout = Utils.castView(view, R.id.relationship_layout, "field 'relationshipLayout'", LinearLayout.class);
    viewRelationshipLayout = view;
    // The debouncing listener drops a click that arrives while another click is still pending, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bedNumTv = Utils.findRequiredViewAsType(source, R.id.bed_num_tv, "field 'bedNumTv'", TextView.class);
    // The delete button goes to the same onViewClicked as the relationship row, so that method has
    // to tell the two apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onViewClicked'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", Button.class);
    viewDeleteBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyArchivesDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.hint = null;
    target.nameTv = null;
    target.nameLayout = null;
    target.viewline = null;
    target.idCardTv = null;
    target.idCardLayout = null;
    target.sexTv = null;
    target.sexLayout = null;
    target.birthdayTv = null;
    target.birthdayLayout = null;
    target.ageTv = null;
    target.telTv = null;
    target.telLayout = null;
    target.relationshipTv = null;
    target.relationshipLayout = null;
    target.bedNumTv = null;
    target.deleteBtn = null;

    // Each anonymous listener holds the activity, so leaving a listener on its view would keep the
    // activity reachable from that view.
    viewRelationshipLayout.setOnClickListener(null);
    viewRelationshipLayout = null;
    viewDeleteBtn.setOnClickListener(null);
    viewDeleteBtn = null;
  }
}
