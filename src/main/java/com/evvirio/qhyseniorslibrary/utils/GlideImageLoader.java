/*
 * Lets the banner library show images by forwarding each path to the core library's ImageLoader.
 */
package com.evvirio.qhyseniorslibrary.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {


        com.example.xsl.corelibrary.imageloader.ImageLoader.with(context).load(path).into(imageView);
    }


}
