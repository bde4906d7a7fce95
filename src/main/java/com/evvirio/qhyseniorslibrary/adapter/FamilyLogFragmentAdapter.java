/*
 * Binds diary entries into item_text_list rows, showing content, business date and type. Extending
 * the draggable base adapter lets the list turn on drag or swipe for these rows.
 */
package com.evvirio.qhyseniorslibrary.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.bean.LogDataBean;

import java.util.List;

/**
 *  家庭视图 日记
 */

public class FamilyLogFragmentAdapter extends BaseItemDraggableAdapter<LogDataBean, BaseViewHolder> {
    public FamilyLogFragmentAdapter(@Nullable List<LogDataBean> data) {
        super(R.layout.item_text_list, data);
    }

    /**
     * Binding is the same as in the other text list adapters; dragging changes only the row order,
     * not how a row is filled.
     */
    @Override
    protected void convert(BaseViewHolder helper, LogDataBean item) {
        helper.setText(R.id.tv_title,item.getContent());
        helper.setText(R.id.tv_time,item.getBusinessDate());
        helper.setText(R.id.tv_type,item.getType());
    }
}
