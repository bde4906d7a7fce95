/*
 * Finds the recycler view and the refresh layout of a NewListActivity and writes them into its
 * fields, then clears those fields on unbind. The one-argument constructor searches the window's
 * decor view, and the two-argument one searches any root view given.
 */
package com.evvirio.qhyseniorslibrary.aty.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvirio.qhyseniorslibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list and refresh layout of NewListActivity and releases them on unbind.
 */
public class NewListActivity_ViewBinding implements Unbinder {
  private NewListActivity target;

  @UiThread
  public NewListActivity_ViewBinding(NewListActivity target) {
    // The activity's content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewListActivity_ViewBinding(NewListActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted field name goes into
    // that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
