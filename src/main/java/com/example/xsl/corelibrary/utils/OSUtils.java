package com.example.xsl.corelibrary.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * ROM detection and status-bar appearance.
 */
public class OSUtils {

    public enum ROM_TYPE {
        MIUI, FLYME, EMUI, OTHER
    }

    /**
     * The ROM family, told by the device maker.
     */
    public static ROM_TYPE getRomType() {
        String maker = String.valueOf(Build.MANUFACTURER).toLowerCase();
        if (maker.contains("xiaomi")) return ROM_TYPE.MIUI;
        if (maker.contains("meizu")) return ROM_TYPE.FLYME;
        if (maker.contains("huawei") || maker.contains("honor")) return ROM_TYPE.EMUI;
        return ROM_TYPE.OTHER;
    }

    /**
     * @param dark       dark status-bar icons and text (for light backgrounds), else light ones
     * @param fullScreen also lay the content out under a transparent status bar
     */
    public static void setStatusBarDarkText(Activity activity, boolean dark, boolean fullScreen) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (fullScreen && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        decor.setSystemUiVisibility(flags);
    }
}
