package com.example.xsl.corelibrary.mvp;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * Base of every MVP view: presenters compose their requests with the view's lifecycle so they
 * end when the screen goes.
 */
public interface BaseIView {

    LifecycleTransformer bindLifecycle();
}
