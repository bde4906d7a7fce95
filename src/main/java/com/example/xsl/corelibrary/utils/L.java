package com.example.xsl.corelibrary.utils;

import android.util.Log;

/**
 * Log helper that writes only in debug builds (flag set by CoreLibrary.init).
 */
public class L {

    public static boolean isDebug = false;
    private static final String TAG = "CoreLibrary";

    public static void e(String msg) {
        if (isDebug) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
