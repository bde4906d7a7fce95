/*
 * Pages through a fixed array of drawable resource ids, one image per page. instantiateItem
 * inflates a page, adds it and returns that view as the page key; isViewFromObject matches keys by
 * identity, and destroyItem removes the view.
 */
package com.evvirio.qhyseniorslibrary.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evvirio.qhyseniorslibrary.R;
import com.example.xsl.corelibrary.imageloader.ImageLoader;

public class GuidePagerAdapter extends PagerAdapter {
    private Context context;
    private int[] imageResIds;

    public  GuidePagerAdapter(Context context, int[] imageResIds){
        this.context=context;
        this.imageResIds=imageResIds;
    }

    @Override
    public int getCount() {
        // The array length sets the page count; for example, three ids give pages 0 to 2.
        return imageResIds.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated with no parent and then added to the container by hand, so the
        // container holds exactly the pages the pager has asked for.
        View v = LayoutInflater.from(context).inflate(R.layout.activity_viewpager_banner_item, null);
        ImageView iv=v.findViewById(R.id.image);
        ImageLoader.with(context).load(imageResIds[position]).into(iv);
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
