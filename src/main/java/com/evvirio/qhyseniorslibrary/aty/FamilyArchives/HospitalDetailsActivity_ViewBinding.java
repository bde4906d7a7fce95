/*
 * Binds the twelve view fields of HospitalDetailsActivity, eleven text views and the web view, to
 * views found by resource id, and clears them in unbind. Every lookup is required, so construction
 * throws if the layout lacks any of these ids or holds one as a different view type. The
 * one-argument constructor searches the window's decor view and must run after setContentView.
 * unbind may run once, and afterwards the fields are null.
 */
package com.evvirio.qhyseniorslibrary.aty.FamilyArchives;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.webview.X5WebView;

public class HospitalDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind checks this and throws.
   */
  private HospitalDetailsActivity target;

  @UiThread
  public HospitalDetailsActivity_ViewBinding(HospitalDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalDetailsActivity_ViewBinding(HospitalDetailsActivity target, View source) {
    this.target = target;

    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvReservation = Utils.findRequiredViewAsType(source, R.id.tv_reservation, "field 'tvReservation'", TextView.class);
    target.tvExpertName = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tvExpertName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_invoice_number, "field 'tvInvoiceNumber'", TextView.class);
    target.tvDecument = Utils.findRequiredViewAsType(source, R.id.tv_decument, "field 'tvDecument'", TextView.class);
    target.tvStateCharge = Utils.findRequiredViewAsType(source, R.id.tv_state_charge, "field 'tvStateCharge'", TextView.class);
    target.tvTransfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tvTransfer'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    // Cast as X5WebView, so a plain web view under this id would fail the type check.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvMember = null;
    target.tvDate = null;
    target.tvHospital = null;
    target.tvReservation = null;
    target.tvExpertName = null;
    target.tvMoney = null;
    target.tvInvoiceNumber = null;
    target.tvDecument = null;
    target.tvStateCharge = null;
    target.tvTransfer = null;
    target.tvAccept = null;
    // getData writes to these views, so once they are nulled it must not run again, or it fails on
    // the first setText.
    target.webView = null;
  }
}
