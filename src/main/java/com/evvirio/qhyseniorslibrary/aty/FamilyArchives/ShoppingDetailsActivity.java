/*
 * Shows the details of one shopping order. The order id arrives as the Intent extra "id", the
 * injected presenter is asked for the data, and the presenter answers through getData, which fills
 * five header text views and a recycler list. Nothing changes when the returned bean is null, and
 * the list is replaced only when its tools list is non-null. mList is passed to the adapter once,
 * so later refreshes change that same list and notify the adapter.
 */
package com.evvirio.qhyseniorslibrary.aty.FamilyArchives;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.adapter.FamilyShoppingDetailsAdapter;
import com.evvirio.qhyseniorslibrary.aty.BaseActivity;
import com.evvirio.qhyseniorslibrary.bean.ShoppingDetailsDataBean;
import com.evvirio.qhyseniorslibrary.di.component.DaggerActivityComponent;
import com.evvirio.qhyseniorslibrary.di.module.ActivityModule;
import com.evvirio.qhyseniorslibrary.mvp.contract.ShoppingDetailsActivityContract;
import com.evvirio.qhyseniorslibrary.mvp.presenter.ShoppingDetailsActivityPresenter;
import com.example.xsl.corelibrary.RecyclerViewDivider.HorizontalDividerItemDecoration;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShoppingDetailsActivity extends BaseActivity implements ShoppingDetailsActivityContract.View {

    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_charge_person)
    TextView tvChargePerson;
    @BindView(R.id.tv_secretary)
    TextView tvSecretary;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.recyclerView_shopping)
    RecyclerView recyclerViewShopping;
    /**
     * Passed to the adapter in init; getData refreshes the rows by changing this list, not by
     * creating a new one.
     */
    private List<ShoppingDetailsDataBean.ToolsBean> mList = new ArrayList<>();
    private FamilyShoppingDetailsAdapter mAdapter;
    @Inject
    ShoppingDetailsActivityPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_family_shopping);
        toolBarInit();
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set; the bound fields are null before this line.
        ButterKnife.bind(this);
        navTitleText.setText(getResources().getString(R.string.shopping_details));
        // Fills mPresenter, which the getData request below needs.
        DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this, this))
                .build()
                .inject(this);
        String id = getIntent().getStringExtra("id");
        // The answer comes back through getData, which calls mAdapter.notifyDataSetChanged, so the
        // adapter built in init must exist by the time the presenter delivers its result.
        mPresenter.getData(id);
        init();
    }

    @Override
    public void getData(ShoppingDetailsDataBean data) {
        if (data != null) {
            tvOrderNumber.setText(data.getCollectCode());
            tvDate.setText(data.getShopTime());
            tvChargePerson.setText(data.getPrincipalName());
            tvSecretary.setText(data.getSecretary());
            tvTotalAmount.setText(String.valueOf(data.getMoney()));
            List<ShoppingDetailsDataBean.ToolsBean> tools = data.getTools();
            if (tools != null) {
                // Clearing first makes a repeated delivery replace the rows instead of appending
                // duplicates.
                mList.clear();
                mList.addAll(tools);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return this.bindToLifecycle();
    }


    private void init() {
        mAdapter = new FamilyShoppingDetailsAdapter(mList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        recyclerViewShopping.setLayoutManager(mLayoutManager);
        // Draws a divider of size 1 in the line colour between rows.
        recyclerViewShopping.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.line).size(1).build());
        recyclerViewShopping.setAdapter(mAdapter);
        recyclerViewShopping.setItemAnimator(new DefaultItemAnimator());
    }
}
