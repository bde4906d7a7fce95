// Stand-in for banner 1.4's loader.ImageLoader: the app's hook that fills each banner page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner image (path as given to Banner.setImages/update) into a page's ImageView.
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
