package com.example.xsl.corelibrary.widgets.alertdialog;

/**
 * Buttons of {@link CeleryAlertDialog}: the type given to the dialog and its text (the edited
 * text for showEdit, "" for show).
 */
public interface AlertDialogOnclickListener {

    void positiveClick(int type, String value);

    void negativeClick(int type, String value);
}
