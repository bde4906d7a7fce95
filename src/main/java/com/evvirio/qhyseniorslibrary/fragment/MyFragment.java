/*
 * Builds the "me" tab: a list with a cover image, the user's avatar and name, and four entries
 * that open the profile, fee notice, about and settings screens. onCreateView inflates the layout
 * and runs init() once, caching the root in fview. onResume reloads the avatar and name from
 * stored preferences each time the tab comes back. onDestroyView detaches the cached root so it
 * can be reused.
 */
package com.evvirio.qhyseniorslibrary.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.adapter.MyFragmentAdapter;
import com.evvirio.qhyseniorslibrary.aty.ServicePrivacyActivity;
import com.evvirio.qhyseniorslibrary.aty.my.AboutUsActivity;
import com.evvirio.qhyseniorslibrary.aty.my.MyProfileActivity;
import com.evvirio.qhyseniorslibrary.aty.my.SettingActivity;
import com.evvirio.qhyseniorslibrary.aty.nianfei.NianFeiHintActivity;
import com.evvirio.qhyseniorslibrary.bean.MyTabItem;
import com.evvirio.qhyseniorslibrary.utils.TwitterCoverListView;
import com.example.xsl.corelibrary.utils.CelerySpUtils;
import com.example.xsl.corelibrary.utils.CeleryToolsUtils;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseFragment {

    private View fview;

    private MyFragmentAdapter adapter;
    private TwitterCoverListView listView;
    private List<MyTabItem> myTabItems = new ArrayList<>();
    /**
     * mIconIds and mTitles are parallel arrays read with the same index in init, so both must have
     * the same length, now four.
     */
    private int[] mIconIds = new int[]{R.mipmap.wode_icon, R.mipmap.fee_notice_icon, R.mipmap.guanyu_icon,
            R.mipmap.shezhi_icon};
    private String[] mTitles = new String[]{"我的资料", "费用通知", "关于示例公司", "设置"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A non-null fview means init() already ran; skipping it keeps myTabItems from gaining a
        // second set of entries.
        if (fview == null) {
            fview = inflater.inflate(R.layout.fragment_my, container, false);
            init();
        }
        return fview;
    }

    private void init() {
        listView = (TwitterCoverListView)fview.findViewById(R.id.layout_listview);
        listView.setHeaderImage(BitmapFactory.decodeResource(getResources(), R.mipmap.my_bg));

        // Entry i pairs icon mIconIds[i] with title mTitles[i], so index 1 is the fee notice icon
        // and title.
        for (int i = 0; i < mTitles.length; i++) {
            MyTabItem myTabItem = new MyTabItem();
            myTabItem.setResId(mIconIds[i]);
            myTabItem.setTitle(mTitles[i]);
            myTabItems.add(myTabItem);
        }
        // 数据适配
        adapter = new MyFragmentAdapter(getActivity(), myTabItems);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // ListView counts header rows in this position. The cases run from 1 to 4, one
                // above the item indexes 0 to 3 built in init. Position 0, and any other value,
                // starts nothing.
                switch (i) {
                    case 1:
                        startActivity(new Intent(mContext, MyProfileActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(mContext, NianFeiHintActivity.class));
                        break;
                    case 3:
                        // Only the com.evvirio.FLSeniors package shows the bundled about_us.html
                        // page; every other package opens AboutUsActivity.
                        if (getActivity().getApplication().getPackageName().equals("com.evvirio.FLSeniors")){
                            Intent intent = new Intent(mContext, ServicePrivacyActivity.class);
                            intent.putExtra("title", "关于示例公司");
                            intent.putExtra("fileName", "about_us.html");
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(mContext, AboutUsActivity.class));
                        }
                        break;
                    case 4:
                        startActivity(new Intent(mContext, SettingActivity.class));
                        break;
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // These values are read on every resume, so anything stored while another screen was on
        // top shows up when the user returns.
        listView.setAvatarImage(CelerySpUtils.getString("USER_IMAGE_URL"));
        // The nickname is preferred; when isEmpty reports it empty, the stored ACCOUNT value is
        // shown instead.
        if (!CeleryToolsUtils.isEmpty(CelerySpUtils.getString("USER_NICKNAME"))) {
            listView.setNickName(CelerySpUtils.getString("USER_NICKNAME"));
        } else {
            listView.setNickName(CelerySpUtils.getString("ACCOUNT"));
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching the cached root lets the next onCreateView return it inside a new container.
        if (fview != null) {
            ((ViewGroup) fview.getParent()).removeView(fview);
        }
        super.onDestroyView();
    }

}
