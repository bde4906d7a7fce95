/*
 * Shows a tabbed screen of five fragments for one record id, with tab titles from a string array
 * resource. lunch starts the screen with the id as the "id" extra, and onCreate reads it back and
 * builds the fragment list. That list goes with the titles to a pager adapter, and the sliding tab
 * layout then follows the pager.
 */
package com.evvirio.qhyseniorslibrary.aty.FamilyArchives;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.adapter.TextPagerAdapter;
import com.evvirio.qhyseniorslibrary.aty.BaseActivity;
import com.evvirio.qhyseniorslibrary.fragment.FamilyActivityFragment;
import com.evvirio.qhyseniorslibrary.fragment.FamilyDataFragment;
import com.evvirio.qhyseniorslibrary.fragment.FamilyHospitalFragment;
import com.evvirio.qhyseniorslibrary.fragment.FamilyLogFragment;
import com.evvirio.qhyseniorslibrary.fragment.FamilyShoppingFragment;
import com.evvirio.qhyseniorslibrary.utils.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class FileActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;

    /**
     * Filled only in onCreate, and left empty when the id is missing.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_details);
        toolBarInit();
        navTitleText.setText(getResources().getString(R.string.file));
        // Binding needs the content view set first, because the views are looked up inside it.
        ButterKnife.bind(this);

        String id = getIntent().getStringExtra("id");
        // With a null or empty id no fragment is added, and the adapter then receives an empty
        // list alongside the full title array.
        if (!TextUtils.isEmpty(id)) {
            // The order of these adds sets page order; the titles array is passed separately, so
            // the two orders have to be kept in step.
            mFragments.add(FamilyDataFragment.newInstance(id));
            mFragments.add(FamilyLogFragment.newInstance(id));
            mFragments.add(FamilyActivityFragment.newInstance(id));
            mFragments.add(FamilyHospitalFragment.newInstance(id));
            mFragments.add(FamilyShoppingFragment.newInstance(id));
        }

        TextPagerAdapter adapter = new TextPagerAdapter(getSupportFragmentManager(), mFragments,getResources().getStringArray(R.array.family_file));
        viewPager.setAdapter(adapter);
        // The tab layout reads its pages from the pager's adapter, so setAdapter has to come
        // before setViewPager.
        tabLayout.setViewPager(viewPager);
    }

    /**
     * The key "id" must match the extra that onCreate reads.
     */
    public static void lunch(Context context, String id) {
        Intent intent = new Intent(context, FileActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
