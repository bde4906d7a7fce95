/*
 * Fills SettingActivity's six TextView fields from a root view, failing with a message naming the
 * field if one is missing or of the wrong type. The exit, feedback, agreement and privacy views
 * also receive a debounced listener that calls the activity's onClick, and those views are kept
 * here so unbind can detach them. unbind may run once: it nulls the activity's fields, removes the
 * four listeners and drops the kept views.
 */
package com.evvirio.qhyseniorslibrary.aty.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvirio.qhyseniorslibrary.R;

public class SettingActivity_ViewBinding implements Unbinder {
	private SettingActivity target;

	/**
	 * Hold the exit, feedback, xy and ys views in that order, used only by unbind to clear their
	 * listeners.
	 */
	private View view2131492990;
	private View view2131492993;
	private View view2131493308;
	private View view2131493310;

	@UiThread
	public SettingActivity_ViewBinding(SettingActivity target) {
		// Searches from the decor view, so setContentView must come first, as
		// SettingActivity.onCreate does.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SettingActivity_ViewBinding(final SettingActivity target, View source) {
		this.target = target;

		View view;
		// update and passwordModify are looked up but get no listener.
		target.update = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", TextView.class);
		target.passwordModify = Utils.findRequiredViewAsType(source, R.id.passwordModify, "field 'passwordModify'", TextView.class);
		view = Utils.findRequiredView(source, R.id.exit, "field 'exit' and method 'onClick'");
		target.exit = Utils.castView(view, R.id.exit, "field 'exit'", TextView.class);
		view2131492990 = view;
		// All four listeners call the same onClick, which must branch on the clicked view's id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.feedback_tv, "field 'feedbackTv' and method 'onClick'");
		target.feedbackTv = Utils.castView(view, R.id.feedback_tv, "field 'feedbackTv'", TextView.class);
		view2131492993 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.xy_tv, "field 'xyTv' and method 'onClick'");
		target.xyTv = Utils.castView(view, R.id.xy_tv, "field 'xyTv'", TextView.class);
		view2131493308 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ys_tv, "field 'ysTv' and method 'onClick'");
		target.ysTv = Utils.castView(view, R.id.ys_tv, "field 'ysTv'", TextView.class);
		view2131493310 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		SettingActivity target = this.target;
		// A second unbind finds target null and throws rather than calling setOnClickListener on
		// views that are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.update = null;
		target.passwordModify = null;
		target.exit = null;
		target.feedbackTv = null;
		target.xyTv = null;
		target.ysTv = null;

		view2131492990.setOnClickListener(null);
		view2131492990 = null;
		view2131492993.setOnClickListener(null);
		view2131492993 = null;
		view2131493308.setOnClickListener(null);
		view2131493308 = null;
		view2131493310.setOnClickListener(null);
		view2131493310 = null;
	}
}
