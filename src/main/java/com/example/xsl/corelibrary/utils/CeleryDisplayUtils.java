package com.example.xsl.corelibrary.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen sizes and unit conversion. {@link #height} is the usable screen height in px, set by
 * CoreLibrary.init.
 */
public class CeleryDisplayUtils {

    public static int height;

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Full screen height in px, navigation bar included.
     */
    public static int getHasVirtualKey(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager(context).getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Usable screen height in px, without the navigation bar.
     */
    public static int getNoHasVirtualKey(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager(context).getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    private static WindowManager windowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
