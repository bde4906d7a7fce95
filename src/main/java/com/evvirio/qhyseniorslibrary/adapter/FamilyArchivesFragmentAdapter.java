/*
 * Shows family member cards with avatar, relation, name and room number, and reports taps on the
 * card body and its delete button to the caller.
 */
package com.evvirio.qhyseniorslibrary.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.bean.FamilyArchives;
import com.example.xsl.corelibrary.imageloader.ImageLoader;

import java.util.List;

public class FamilyArchivesFragmentAdapter extends BaseQuickAdapter<FamilyArchives.DataBean, BaseViewHolder> {
    public FamilyArchivesFragmentAdapter(int layoutResId, @Nullable List<FamilyArchives.DataBean> data) {
        super(R.layout.fragment_family_archives_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyArchives.DataBean item) {
        // The avatar URL goes through the core ImageLoader into the row's image view on every
        // bind.
        ImageLoader.with(mContext).load(item.getAvatar()).into((ImageView) helper.getView(R.id.image));
        helper.setText(R.id.relative_tv, item.getRelation());
        helper.setText(R.id.name_tv, item.getMemberName());
        helper.setText(R.id.roomNo_tv, item.getRoomNo());
        // Registering both ids routes taps on the ll container and on btnDelete to the adapter's
        // item-child click listener, which tells them apart by view id.
        helper.addOnClickListener(R.id.ll).addOnClickListener(R.id.btnDelete);



    }
}
