// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseItemDraggableAdapter: the app enables no
// drag or swipe, so it behaves exactly as BaseQuickAdapter.
package com.chad.library.adapter.base;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import java.util.List;

/**
 * BaseQuickAdapter base for lists meant to be draggable; no drag/swipe is wired.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    public BaseItemDraggableAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }
}
