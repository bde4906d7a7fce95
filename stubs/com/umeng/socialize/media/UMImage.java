// Stand-in for the Umeng share SDK (com.umeng.socialize): a plain share service written from the app's callers.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * A share thumbnail from a URL, resource id, Bitmap, File or bytes; no platform shows it, so
 * nothing of it is kept.
 */
public class UMImage {

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }

    public UMImage(Context context, File file) {
    }

    public UMImage(Context context, byte[] bytes) {
    }
}
