package com.evvirio.qhyseniorslibrary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;

/** What a screen shows: texts inside a view tree and the picture Glide was asked to load into an image. */
public final class ViewProbe {
    private ViewProbe() {
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Whether v or a view inside it shows this text. */
    public static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The model (URL) of the Glide request kept in the image's tag. */
    public static Object picture(ImageView image) throws Exception {
        Object request = image.getTag();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    /** The child of parent (e.g. a banner's pager) whose picture is url. */
    public static ImageView withPicture(ViewGroup parent, String url) throws Exception {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (url.equals(picture((ImageView) parent.getChildAt(i)))) {
                return (ImageView) parent.getChildAt(i);
            }
        }
        throw new AssertionError("no picture " + url);
    }
}
