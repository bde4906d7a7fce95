/*
 * Binds news list rows, showing the cover image from the main image URL, the title, the release
 * time text and the like count.
 */
package com.evvirio.qhyseniorslibrary.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.bean.NewListInfo;
import com.example.xsl.corelibrary.imageloader.ImageLoader;
import com.example.xsl.corelibrary.utils.CeleryToolsUtils;

import java.util.List;

/**
 * 新闻列表适配器
 */

public class NewListAdapter extends BaseQuickAdapter<NewListInfo.DataBean,BaseViewHolder> {

    public NewListAdapter(int layoutResId, @Nullable List<NewListInfo.DataBean> data) {
        super(R.layout.activity_new_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewListInfo.DataBean item) {
        // The cover loads through the core ImageLoader without the extra request options that the
        // home page adapter applies.
        ImageLoader.with(mContext).load(item.getMainImg()).into((ImageView) helper.getView(R.id.image));
        helper.setText(R.id.title,item.getTitle());
        // The current time and the release time are each formatted with the year pattern and
        // parsed to int with Integer.valueOf to compare years. A non-numeric result throws
        // NumberFormatException.
        int cue_year=Integer.valueOf(CeleryToolsUtils.getDateToString(System.currentTimeMillis(),"yyy"));
        int p_year=Integer.valueOf(CeleryToolsUtils.getDateToString(item.getReleaseTime(),"yyy"));
        // In both branches the datetime text is the release time formatted with the date-time
        // pattern and passed through backFormatDateTime.
        if(cue_year>p_year){
            helper.setText(R.id.datetime,
                    CeleryToolsUtils.backFormatDateTime(CeleryToolsUtils.getDateToString(item.getReleaseTime(),"yyy-MM-dd HH:mm")));
        }else{
            helper.setText(R.id.datetime,
                    CeleryToolsUtils.backFormatDateTime(CeleryToolsUtils.getDateToString(item.getReleaseTime(),"yyy-MM-dd HH:mm")));

        }

        // The empty-string prefix makes the like count a String, so setText treats it as text and
        // not as a string resource id.
        helper.setText(R.id.like_tv,""+item.getLikes());



    }

}
