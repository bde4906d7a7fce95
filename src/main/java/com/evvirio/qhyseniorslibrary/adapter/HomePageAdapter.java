/*
 * Binds news items on the home page: a cover image loaded with shared request options, the title,
 * a release time text and the like count.
 */
package com.evvirio.qhyseniorslibrary.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.bean.NewListInfo;
import com.example.xsl.corelibrary.imageloader.ImageLoader;
import com.example.xsl.corelibrary.utils.CeleryToolsUtils;

import java.util.List;

/**
 * 首页适配器
 */

public class HomePageAdapter extends BaseQuickAdapter<NewListInfo.DataBean,BaseViewHolder> {

    /**
     * Built once per adapter and applied on every bind. It sets center crop, the same default
     * drawable while loading and on error, no fade, automatic disk caching and high load priority.
     */
    RequestOptions requestOptions = new RequestOptions().centerCrop()
            .placeholder(R.drawable.core_image_default)
            .error(R.drawable.core_image_default)
            .dontAnimate()//转换不过渡
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .priority(Priority.HIGH);//设置加载优先级

    public HomePageAdapter(@LayoutRes int layoutResId, @Nullable List<NewListInfo.DataBean> data) {
        super(R.layout.fragment_home_page_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewListInfo.DataBean item) {
        ImageLoader.with(mContext).apply(requestOptions).
                load(item.getMainImg()).into((ImageView) helper.getView(R.id.image));
        helper.setText(R.id.title,item.getTitle());
        // The current time and the release time are each formatted with the year pattern and
        // parsed to int with Integer.valueOf to compare years. A non-numeric result would throw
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

        // Adding an empty string makes the count a String, so setText uses the text overload and
        // not the one that reads an int as a string resource id.
        helper.setText(R.id.like_tv,""+item.getLikes());
    }

}
