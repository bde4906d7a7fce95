/*
 * Keeps a single loading dialog in static fields. show reuses it while the same context's dialog
 * is still up; otherwise it closes any old dialog and builds a new one from the
 * core_loading_dialog layout. dismiss clears all three fields.
 */
package com.example.xsl.corelibrary.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.example.xsl.corelibrary.R;

/**
 * The one loading dialog of the app. Showing it again while it is up only changes its text;
 * dismissing it when it is not up does nothing.
 */
public class LoadingDialog {

    private static Dialog dialog;
    private static TextView textView;
    private static Context owner;

    public static void show(Context context, String msg) {
        // Reuse needs the very same context object, so a dialog shown from another activity is
        // closed instead of reused.
        if (dialog != null && dialog.isShowing() && owner == context) {
            textView.setText(msg);
            return;
        }
        dismiss();
        // A finishing activity gets no dialog, and the fields stay null after the dismiss above.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        owner = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.core_loading_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        textView = (TextView) dialog.findViewById(R.id.core_loading_text);
        textView.setText(msg);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next show builds a new dialog.
        dialog = null;
        textView = null;
        owner = null;
    }
}
