/*
 * Lists hospital visit records in item_text_list rows, with the appointment desk as title, the
 * accompany time as time and the specialist name in the type slot.
 */
package com.evvirio.qhyseniorslibrary.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.bean.HospitalDataBean;

import java.util.List;

/**
 * 家庭档案 就医适配器
 */

public class FamilyHospitalFragmentAdapter extends BaseQuickAdapter<HospitalDataBean, BaseViewHolder> {

    public FamilyHospitalFragmentAdapter(@Nullable List<HospitalDataBean> data) {
        super(R.layout.item_text_list, data);
    }

    /**
     * Runs for each shown row; all three texts are set on each bind, so a reused row shows only
     * the current record.
     */
    @Override
    protected void convert(BaseViewHolder helper, HospitalDataBean item) {
        helper.setText(R.id.tv_title,item.getAppointmentDesk());
        helper.setText(R.id.tv_time,item.getAccompanyTime());
        helper.setText(R.id.tv_type,item.getSpecialistName());
    }
}
