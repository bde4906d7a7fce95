/*
 * Builds both dialogs from one core_alert_dialog layout. A null message selects edit mode, which
 * hides the message view and fills the EditText; a message hides the EditText instead. Cancel
 * closes the dialog and reports the raw text, OK reports the trimmed text, and both pass the
 * caller's type through unchanged.
 */
package com.example.xsl.corelibrary.widgets.alertdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.example.xsl.corelibrary.R;
import com.example.xsl.corelibrary.utils.CeleryToast;

/**
 * Confirm dialog ({@link #show}) and one-line edit dialog ({@link #showEdit}) with 取消 / 确定.
 */
public class CeleryAlertDialog {

    public static void show(Context context, String title, String msg, AlertDialogOnclickListener listener) {
        // Confirm dialogs report type 0 and an empty value to both buttons.
        create(context, title, msg, null, null, 0, listener);
    }

    /**
     * 确定 with an empty text shows the hint as a toast and keeps the dialog open.
     */
    public static void showEdit(Context context, String title, String hint, String text, int type,
                                AlertDialogOnclickListener listener) {
        create(context, title, null, hint, text, type, listener);
    }

    private static void create(Context context, String title, String msg, final String hint, String text,
                               final int type, final AlertDialogOnclickListener listener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.core_alert_dialog);
        ((TextView) dialog.findViewById(R.id.core_alert_title)).setText(title);
        TextView msgView = (TextView) dialog.findViewById(R.id.core_alert_msg);
        final EditText edit = (EditText) dialog.findViewById(R.id.core_alert_edit);
        // The mode depends only on msg, so calling show with a null message produces an edit
        // dialog.
        final boolean isEdit = msg == null;
        if (isEdit) {
            msgView.setVisibility(View.GONE);
            edit.setHint(hint);
            edit.setText(text);
            // Puts the cursor after the preset text.
            edit.setSelection(edit.getText().length());
        } else {
            msgView.setText(msg);
            edit.setVisibility(View.GONE);
        }
        dialog.findViewById(R.id.core_alert_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            // Cancel does no check and, in edit mode, returns the untrimmed text.
            listener.negativeClick(type, isEdit ? edit.getText().toString() : "");
        });
        dialog.findViewById(R.id.core_alert_ok).setOnClickListener(v -> {
            String value = isEdit ? edit.getText().toString().trim() : "";
            // Example: input of only spaces trims to "", so the hint is shown as a toast, the
            // dialog stays open and the listener is not called.
            if (isEdit && value.isEmpty()) {
                CeleryToast.showShort(dialog.getContext(), hint);
                return;
            }
            dialog.dismiss();
            listener.positiveClick(type, value);
        });
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Set after show(), once the window exists: 80% of the screen width, for example 864 px on
        // a screen 1080 px wide.
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
