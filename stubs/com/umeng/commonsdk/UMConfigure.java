// Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure): records the settings, written from the app's callers.
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Records the Umeng app key, channel and log switch.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;
    private static String appkey;
    private static String channel;
    private static boolean logEnabled;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appkey = appkey;
        UMConfigure.channel = channel;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** true once init has been called. */
    public static boolean isInit() {
        return appkey != null;
    }

    public static String getAppkey() {
        return appkey;
    }

    public static String getChannel() {
        return channel;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }
}
