package com.evvirio.qhyseniorslibrary.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.fragment.FamilyArchivesFragment;
import com.evvirio.qhyseniorslibrary.fragment.HomeFragment;
import com.evvirio.qhyseniorslibrary.fragment.MyFragment;

/**
 * Main screen after splash and login: three tabs (home, family archives, my) shown one at a time
 * in main_container, and a centre entry that opens the customer-service overlay.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private TextView[] tabs;
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = new TextView[]{
                (TextView) findViewById(R.id.tab_home),
                (TextView) findViewById(R.id.tab_family),
                (TextView) findViewById(R.id.tab_my)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        findViewById(R.id.tab_kefu).setOnClickListener(this);
        showTab(0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tab_kefu) {
            startActivity(new Intent(mContext, KefuActivity.class));
            // The overlay plays its own slide-in, so no window transition.
            overridePendingTransition(0, 0);
            return;
        }
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i].getId() == id) {
                showTab(i);
            }
        }
    }

    /**
     * Shows tab index and hides the others. Fragments are found by tag first, so the ones the
     * system restored after a recreation are reused rather than added twice.
     */
    private void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            Fragment fragment = manager.findFragmentByTag("tab" + i);
            if (i == index) {
                if (fragment == null) {
                    transaction.add(R.id.main_container, newTab(i), "tab" + i);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.colorAccent : R.color.ThridColor));
        }
        transaction.commit();
        current = index;
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 1:
                return new FamilyArchivesFragment();
            case 2:
                return new MyFragment();
            default:
                return new HomeFragment();
        }
    }
}
