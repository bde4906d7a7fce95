/*
 * Looks up each view of a MyProfileActivity by id under a root view and stores it in the
 * activity's fields, failing with a message naming the field when a required view is missing or
 * has the wrong type. The avatar, nickname, sex and birthday layouts also get a debounced click
 * listener that forwards to the activity's onViewClicked, and each of those views is kept in a
 * field of this class. unbind reverses the work once: it nulls every activity field, detaches the
 * four listeners and drops the kept views.
 */
package com.evvirio.qhyseniorslibrary.aty.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvirio.qhyseniorslibrary.R;
import com.example.xsl.corelibrary.widgets.CircleImageView;

public class MyProfileActivity_ViewBinding implements Unbinder {
	/**
	 * Activity whose fields are filled; unbind nulls it, and that is how a second unbind call is
	 * detected.
	 */
	private MyProfileActivity target;

	/**
	 * Views that carry a click listener, kept only so unbind can remove it; the avatar, nickname,
	 * sex and birthday layouts go into view2131492998, view2131493143, view2131493069 and
	 * view2131492941 respectively.
	 */
	private View view2131492998;
	private View view2131493069;
	private View view2131493143;
	private View view2131492941;

	@UiThread
	public MyProfileActivity_ViewBinding(MyProfileActivity target) {
		// Searches from the window's decor view, so the activity's content view must already be
		// set, or the required lookups below fail.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyProfileActivity_ViewBinding(final MyProfileActivity target, View source) {
		this.target = target;

		View view;
		target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
		// A view that is both a field and a click target is found once as a plain View and then
		// cast, so the same instance gets the listener and is remembered for unbind.
		view = Utils.findRequiredView(source, R.id.avatar_layout, "field 'avatarLayout' and method 'onViewClicked'");
		target.avatarLayout = Utils.castView(view, R.id.avatar_layout, "field 'avatarLayout'", LinearLayout.class);
		view2131492998 = view;
		// The debouncing listener ignores clicks that arrive before it re-enables itself on the
		// main thread, so rapid taps reach onViewClicked once; the activity tells the four layouts
		// apart by the view passed in.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.nickname_layout, "field 'nicknameLayout' and method 'onViewClicked'");
		target.nicknameLayout = Utils.castView(view, R.id.nickname_layout, "field 'nicknameLayout'", LinearLayout.class);
		view2131493143 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.telTv = Utils.findRequiredViewAsType(source, R.id.tel_tv, "field 'telTv'", TextView.class);
		// The tel layout and both divider lines are bound without a listener, so taps on them
		// reach no handler here.
		target.telLayout = Utils.findRequiredViewAsType(source, R.id.tel_layout, "field 'telLayout'", LinearLayout.class);
		target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
		target.sexTvZv = Utils.findRequiredViewAsType(source, R.id.sex_tv_zv, "field 'sexTvZv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.sex_layout_zv, "field 'sexLayoutZv' and method 'onViewClicked'");
		target.sexLayoutZv = Utils.castView(view, R.id.sex_layout_zv, "field 'sexLayoutZv'", LinearLayout.class);
		view2131493069 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
		target.birthdayTvZv = Utils.findRequiredViewAsType(source, R.id.birthday_tv_zv, "field 'birthdayTvZv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.birthday_layout_zv, "field 'birthdayLayoutZv' and method 'onViewClicked'");
		target.birthdayLayoutZv = Utils.castView(view, R.id.birthday_layout_zv, "field 'birthdayLayoutZv'", LinearLayout.class);
		view2131492941 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Field layout2 is bound to R.id.layout, and a failed lookup reports it as 'layout'.
		target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyProfileActivity target = this.target;
		// Clearing target first makes a repeat call fail with IllegalStateException instead of
		// touching already-nulled fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.avatar = null;
		target.avatarLayout = null;
		target.nicknameTv = null;
		target.nicknameLayout = null;
		target.telTv = null;
		target.telLayout = null;
		target.line1 = null;
		target.sexTvZv = null;
		target.sexLayoutZv = null;
		target.line2 = null;
		target.birthdayTvZv = null;
		target.birthdayLayoutZv = null;
		target.layout2 = null;

		// Detaching releases the anonymous listeners, which hold the activity through the captured
		// target.
		view2131492998.setOnClickListener(null);
		view2131492998 = null;
		view2131493143.setOnClickListener(null);
		view2131493143 = null;
		view2131493069.setOnClickListener(null);
		view2131493069 = null;
		view2131492941.setOnClickListener(null);
		view2131492941 = null;
	}
}
