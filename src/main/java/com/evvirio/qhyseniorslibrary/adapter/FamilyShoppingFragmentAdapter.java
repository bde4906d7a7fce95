/*
 * Lists shopping records with the tool name as title, the shop time as time, and the amount in
 * yuan in the type slot.
 */
package com.evvirio.qhyseniorslibrary.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.bean.ShoppingDataBean;

import java.util.List;

/**
 *  家庭档案 购物小事适配器
 */

public class FamilyShoppingFragmentAdapter extends BaseQuickAdapter<ShoppingDataBean, BaseViewHolder> {

    public FamilyShoppingFragmentAdapter(@Nullable List<ShoppingDataBean> data) {
        super(R.layout.item_text_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingDataBean item) {
        helper.setText(R.id.tv_title,item.getToolName());
        helper.setText(R.id.tv_time,item.getShopTime());
        // The colour is set on every bind, so a reused row always shows the amount in the
        // prompt_warning colour.
        helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.prompt_warning));
        // The yuan sign is added by string concatenation, so a money value of 30 shows as "30元".
        helper.setText(R.id.tv_type,item.getMoney()+"元");

    }
}
