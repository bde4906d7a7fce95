/*
 * Reads and writes string and boolean values in one private preferences file. Each call looks the
 * file up again through the library's context, so CoreLibrary.init must have run before the first
 * call.
 */
package com.example.xsl.corelibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.xsl.corelibrary.CoreLibrary;

/**
 * The app's SharedPreferences (context from CoreLibrary.init). Missing strings read as "",
 * missing booleans as false.
 */
public class CelerySpUtils {

    private static final String NAME = "celery_sp";

    private static SharedPreferences sp() {
        return CoreLibrary.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static void putString(String key, String value) {
        // apply() writes to disk in the background, but the next read in this process already sees
        // the new value.
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolen(String key) {
        return sp().getBoolean(key, false);
    }

    public static void putBoolen(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
