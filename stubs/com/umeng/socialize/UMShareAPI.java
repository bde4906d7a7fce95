// Stand-in for the Umeng share SDK (com.umeng.socialize): a plain share service written from the app's callers.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Entry point of the share service; no platform screen returns results here, so
 * onActivityResult has nothing to do.
 */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
