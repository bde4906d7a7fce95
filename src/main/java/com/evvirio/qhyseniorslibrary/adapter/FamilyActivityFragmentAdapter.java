/*
 * Binds each activity record into an item_text_list row, filling the title, time and type views
 * from the theme, opening time and activity type.
 */
package com.evvirio.qhyseniorslibrary.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.bean.ActivityDataBean;

import java.util.List;

/**
 * 家庭档案兴趣活动适配器
 */

public class FamilyActivityFragmentAdapter extends BaseQuickAdapter<ActivityDataBean, BaseViewHolder> {


    public FamilyActivityFragmentAdapter(@Nullable List<ActivityDataBean> data) {
        super(R.layout.item_text_list, data);
    }

    /**
     * Called by the base adapter for each shown row. The row layout is fixed in the constructor
     * and shared with the hospital, log and shopping list adapters.
     */
    @Override
    protected void convert(BaseViewHolder helper, ActivityDataBean item) {
        helper.setText(R.id.tv_title,item.getTheme());
        helper.setText(R.id.tv_time,item.getOpenTime());
        helper.setText(R.id.tv_type,item.getActivitType());
    }



}
