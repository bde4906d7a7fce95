/*
 * Looks up the six views of a ShoppingDetailsActivity by id, assigns them to its fields and clears
 * them again on unbind. The one-argument constructor searches the activity's window decor view;
 * the two-argument one searches whatever view is given. Each lookup is a required one, so a
 * missing id or a view of the wrong type fails when binding, with the field name in the message,
 * instead of later as a null.
 */
package com.evvirio.qhyseniorslibrary.aty.FamilyArchives;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvirio.qhyseniorslibrary.R;

public class ShoppingDetailsActivity_ViewBinding implements Unbinder {
  private ShoppingDetailsActivity target;

  @UiThread
  public ShoppingDetailsActivity_ViewBinding(ShoppingDetailsActivity target) {
    // The decor view holds the whole window content set by setContentView, so every id in the
    // layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingDetailsActivity_ViewBinding(ShoppingDetailsActivity target, View source) {
    this.target = target;

    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvChargePerson = Utils.findRequiredViewAsType(source, R.id.tv_charge_person, "field 'tvChargePerson'", TextView.class);
    target.tvSecretary = Utils.findRequiredViewAsType(source, R.id.tv_secretary, "field 'tvSecretary'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.recyclerViewShopping = Utils.findRequiredViewAsType(source, R.id.recyclerView_shopping, "field 'recyclerViewShopping'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingDetailsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNumber = null;
    target.tvDate = null;
    target.tvChargePerson = null;
    target.tvSecretary = null;
    target.tvTotalAmount = null;
    target.recyclerViewShopping = null;
  }
}
