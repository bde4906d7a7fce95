/*
 * Looks up the screen's five bound views and sends clicks on the three clickable ones to the
 * activity's single onViewClicked method. The clickable views are also kept in this object's own
 * fields so unbind can detach their listeners. Unbind nulls the activity's fields and these
 * references, and a second unbind throws.
 */
package com.evvirio.qhyseniorslibrary.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvirio.qhyseniorslibrary.R;

public class KefuActivity_ViewBinding implements Unbinder {
  private KefuActivity target;

  private View zxlyLayoutView;
  private View dhzxLayoutView;
  private View cancelImgView;

  @UiThread
  public KefuActivity_ViewBinding(KefuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KefuActivity_ViewBinding(final KefuActivity target, View source) {
    this.target = target;

    View view;
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    // One lookup serves both the field and the listener: findRequiredView fails with the quoted
    // description if the id is absent, and castView checks the type.
    view = Utils.findRequiredView(source, R.id.zxly_layout, "field 'zxlyLayout' and method 'onViewClicked'");
    target.zxlyLayout = Utils.castView(view, R.id.zxly_layout, "field 'zxlyLayout'", LinearLayout.class);
    zxlyLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dhzx_layout, "field 'dhzxLayout' and method 'onViewClicked'");
    target.dhzxLayout = Utils.castView(view, R.id.dhzx_layout, "field 'dhzxLayout'", LinearLayout.class);
    dhzxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_img, "field 'cancelImg' and method 'onViewClicked'");
    target.cancelImg = Utils.castView(view, R.id.cancel_img, "field 'cancelImg'", ImageView.class);
    cancelImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout and the phone label are fields only, so they get no listener and are not kept for
    // unbind.
    target.tvContractPhone = Utils.findRequiredViewAsType(source, R.id.tv_contract_phone, "field 'tvContractPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KefuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.zxlyLayout = null;
    target.dhzxLayout = null;
    target.cancelImg = null;
    target.tvContractPhone = null;

    // Listeners are cleared because each anonymous listener holds the final target, which would
    // otherwise keep the activity reachable from its views.
    zxlyLayoutView.setOnClickListener(null);
    zxlyLayoutView = null;
    dhzxLayoutView.setOnClickListener(null);
    dhzxLayoutView = null;
    cancelImgView.setOnClickListener(null);
    cancelImgView = null;
  }
}
