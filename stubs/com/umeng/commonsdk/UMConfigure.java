// Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure), written from the app's callers.
package com.umeng.commonsdk;

import android.content.Context;

/**
 * SDK set-up; the stand-in has no analytics to start, so the settings are accepted and not kept.
 */
public class UMConfigure {

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
