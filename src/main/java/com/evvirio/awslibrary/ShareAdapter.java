/*
 * Feeds the share dialog's grid: each ShareItem becomes one cell showing its icon resource and
 * name.
 */
package com.evvirio.awslibrary;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class ShareAdapter extends BaseAdapter {
    private Context context;
    private List<ShareItem> list;

    public ShareAdapter(Context context, List<ShareItem> list) {
        this.context = context;
        this.list = list;
        Log.e("CIAWSUtils.share_list",""+CIAWSUtils.share_list.size());
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it stays valid only while the list is unchanged.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        View rowView;
        // A new cell inflates the item layout and caches its two child views in the tag. A
        // recycled cell reads that holder back, so findViewById runs once per cell and not on
        // every scroll.
        if (view == null) {
            holder = new ViewHolder();
            rowView = LayoutInflater.from(context).inflate(R.layout.celery_share_dialog_item, null);
            holder.image = (ImageView) rowView.findViewById(R.id.image);
            holder.name = (TextView) rowView.findViewById(R.id.name);
            rowView.setTag(holder);
        } else {
            rowView = view;
            holder = (ViewHolder) rowView.getTag();
        }
        holder.image.setImageResource(list.get(i).getResId());
        holder.name.setText(list.get(i).getName());
        return rowView;
    }

    private static class ViewHolder {
        ImageView image;
        TextView name;
    }

}
