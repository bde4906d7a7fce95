/*
 * Shows msg for the short duration through the platform Toast, using the given context.
 */
package com.example.xsl.corelibrary.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public class CeleryToast {

    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
