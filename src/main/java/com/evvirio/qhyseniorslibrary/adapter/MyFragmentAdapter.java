/*
 * Turns a list of MyTabItem entries into rows that each show an icon resource and a title. The
 * count and the items come straight from the list, and the position is also the id.
 */
package com.evvirio.qhyseniorslibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.bean.MyTabItem;

import java.util.List;

public class MyFragmentAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Backing list, used as given. getCount reads its size, so it must not be null.
     */
    private List<MyTabItem> list;
    //图片标题的构造函数
    public MyFragmentAdapter(Context context, List<MyTabItem> list) {
        this.inflater = LayoutInflater.from(context);
        this.list=list;
    }
    @Override
    public int getCount() {
        return list.size();
    }
    @Override
    public Object getItem(int position) {

        return list.get(position);
    }
    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change when entries are inserted or removed.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new fragment_my_item view with no parent, stores the holder as its
        // tag, and fills the icon and title from the entry at this position.
        ViewHolder holder = new ViewHolder();
        convertView = inflater.inflate(R.layout.fragment_my_item, null);
        holder.iv_tab_icon = convertView.findViewById(R.id.iv_tab_icon);
        holder.title_tv =convertView.findViewById(R.id.title_tv);
        convertView.setTag(holder);
        holder.iv_tab_icon.setImageResource(list.get(position).getResId());
        holder.title_tv.setText(list.get(position).getTitle());
        return convertView;
    }

    /**
     * Keeps the two child views found in a row.
     */
    private static class ViewHolder {
        private ImageView iv_tab_icon;
        private TextView title_tv;

    }
}
