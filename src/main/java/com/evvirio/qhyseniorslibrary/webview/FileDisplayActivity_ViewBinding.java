/*
 * ButterKnife binding for FileDisplayActivity. The constructor finds rl_tbsView in the given view,
 * or in the window's decor view by default, and assigns it to rlTbsView; unbind clears that field
 * again.
 */
package com.evvirio.qhyseniorslibrary.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvirio.qhyseniorslibrary.R;

public class FileDisplayActivity_ViewBinding implements Unbinder {
    private FileDisplayActivity target;

    @UiThread
    public FileDisplayActivity_ViewBinding(FileDisplayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FileDisplayActivity_ViewBinding(FileDisplayActivity target, View source) {
        this.target = target;

        // Throws if the layout has no rl_tbsView or if that view is not a RelativeLayout.
        target.rlTbsView = Utils.findRequiredViewAsType(source, R.id.rl_tbsView, "field 'rlTbsView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FileDisplayActivity target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTbsView = null;
    }
}
