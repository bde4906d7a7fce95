/*
 * Binds HomePageModuleItem entries to grid cells through BaseQuickAdapter, which inflates a cell
 * for each view holder and calls convert with the item at that position.
 */
package com.evvirio.qhyseniorslibrary.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.bean.HomePageModuleItem;

import java.util.List;

/**
 * 首页快捷入口适配器: one grid cell per HomePageModuleItem, its icon above its title.
 */
public class HomePageBannerAdapter extends BaseQuickAdapter<HomePageModuleItem, BaseViewHolder> {

    public HomePageBannerAdapter(@LayoutRes int layoutResId, @Nullable List<HomePageModuleItem> data) {
        // Every cell is inflated from fragment_home_page_module_item, which must hold the image
        // and title views that convert looks up.
        super(R.layout.fragment_home_page_module_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageModuleItem item) {
        ((ImageView) helper.getView(R.id.image)).setImageResource(item.getResId());
        helper.setText(R.id.title, item.getTitle());
    }
}
