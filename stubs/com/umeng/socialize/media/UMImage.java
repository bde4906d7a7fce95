// Stand-in for the Umeng share SDK (com.umeng.socialize): a plain share service written from the app's callers.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * A share thumbnail: a URL, resource id, Bitmap, File or bytes, kept as given.
 */
public class UMImage {
    private final Object source;

    public UMImage(Context context, String url) {
        source = url;
    }

    public UMImage(Context context, int resId) {
        source = resId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }

    public UMImage(Context context, File file) {
        source = file;
    }

    public UMImage(Context context, byte[] bytes) {
        source = bytes;
    }

    /** What the image was made from. */
    public Object getSource() {
        return source;
    }
}
