/*
 * Binds each yearly-fee hint record to one list row by writing three labelled text fields from the
 * record's getters. The library calls convert for every row it binds, so a reused row gets fresh
 * text each time.
 */
package com.evvirio.qhyseniorslibrary.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.mvp.model.YearFeeHintInfo;

import java.util.List;

public class NianFeiHintAdapter extends BaseQuickAdapter<YearFeeHintInfo.DataDTO, BaseViewHolder> {
    public NianFeiHintAdapter(int layoutResId, @Nullable List<YearFeeHintInfo.DataDTO> data) {
        super(R.layout.activity_nian_fei_hint_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, YearFeeHintInfo.DataDTO message) {
        baseViewHolder.setText(R.id.name_tv, "姓名：" + message.getUserName());
        baseViewHolder.setText(R.id.room_num_tv, "房间：" + message.getRoomNo());
        // The total follows a yuan sign exactly as getTotal() renders it, with no number
        // formatting here.
        baseViewHolder.setText(R.id.total_amount_tv, "合计金额：￥" + message.getTotal());
    }

}
