/*
 * Lists the items inside one shopping record, showing each item's name, quantity and remarks in an
 * item_family_shopping row.
 */
package com.evvirio.qhyseniorslibrary.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.bean.ShoppingDetailsDataBean;

import java.util.List;

/**
 * 家庭档案 购物小事适配器
 */
public class FamilyShoppingDetailsAdapter extends BaseQuickAdapter<ShoppingDetailsDataBean.ToolsBean, BaseViewHolder> {
    public FamilyShoppingDetailsAdapter(@Nullable List<ShoppingDetailsDataBean.ToolsBean> data) {
        super(R.layout.item_family_shopping, data);
    }

    /**
     * Each row is one ToolsBean from the list nested in ShoppingDetailsDataBean, given in the
     * constructor.
     */
    @Override
    protected void convert(BaseViewHolder helper, ShoppingDetailsDataBean.ToolsBean item) {
       helper.setText(R.id.tv_number,item.getQuantity());
       helper.setText(R.id.tv_remarks,item.getDescribes());
       helper.setText(R.id.tv_name,item.getName());

    }





}
