package com.example.xsl.corelibrary.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading over Glide: {@code ImageLoader.with(ctx).apply(options).load(model).into(view)};
 * apply and load may come in either order.
 */
public class ImageLoader {

    private final RequestManager manager;
    private RequestOptions options;
    private Object model;

    private ImageLoader(RequestManager manager) {
        this.manager = manager;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(Glide.with(context));
    }

    public ImageLoader apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    /**
     * @param model a URL or path String, a drawable resource id, a Uri, a File...
     */
    public ImageLoader load(Object model) {
        this.model = model;
        return this;
    }

    public void into(ImageView imageView) {
        RequestBuilder<Drawable> request = manager.load(model);
        if (options != null) {
            request = request.apply(options);
        }
        request.into(imageView);
    }
}
