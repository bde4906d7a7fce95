/*
 * Lists the log entries for the id given to newInstance in pages, with pull-to-refresh, pull-up
 * loading, and a detail screen for a tapped entry. onCreateView binds views, injects the
 * presenter, requests page 1 and then sets up the list in init. The presenter replies through
 * backRefreshData, which swaps in fresh rows and resets the counter, or backLoadMoreData, which
 * appends rows and bumps the counter. mList is shared by the adapter and the click handler, and
 * pageNumber by the load-more listener and both callbacks.
 */
package com.evvirio.qhyseniorslibrary.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvirio.qhyseniorslibrary.Contants;
import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.adapter.FamilyLogFragmentAdapter;
import com.evvirio.qhyseniorslibrary.aty.FamilyArchives.LogDetailsActivity;
import com.evvirio.qhyseniorslibrary.bean.LogDataBean;
import com.evvirio.qhyseniorslibrary.di.component.DaggerFragmentComonent;
import com.evvirio.qhyseniorslibrary.di.module.FragmentModule;
import com.evvirio.qhyseniorslibrary.mvp.contract.FamilyLogContract;
import com.evvirio.qhyseniorslibrary.mvp.presenter.FamilyLogPresenter;
import com.example.xsl.corelibrary.RecyclerViewDivider.HorizontalDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FamilyLogFragment extends BaseFragment implements FamilyLogContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.hint_tv)
    TextView hintTv;

    @Inject
    FamilyLogPresenter mPresenter;

    private FamilyLogFragmentAdapter mAdapter;
    /**
     * Passed to the adapter in init and afterwards only cleared and refilled in place, keeping the
     * adapter and the click lookup on one list.
     */
    private List<LogDataBean> mList = new ArrayList<>();//数据List
    private String id;
    // The last page this tab shows: page 1 after a first load or refresh, one more each load more.
    private int pageNumber = 1;

    /**
     * Puts the id in the arguments bundle under "id"; onCreateView reads getArguments() without a
     * null check, so the fragment must be created here.
     */
    public static FamilyLogFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        FamilyLogFragment fragment = new FamilyLogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_refresh, null);
        ButterKnife.bind(this, view);
        // The presenter has to be injected before the request below uses it, and the views bound
        // above before init configures them.
        DaggerFragmentComonent.builder().fragmentModule(new FragmentModule(this, this)).build().inject(this);
        Bundle bundle = getArguments();
        id = bundle.getString("id");

        // First load: page 1 for this id, answered through backRefreshData.
        mPresenter.getRefreshData(id, Contants.PAGE_SIZE, 1);
        init();
        return view;
    }
    private void init(){
        // 初始化Adapter
        mAdapter = new FamilyLogFragmentAdapter(mList);
        // listView样式
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // 给RecyclerView设置布局管理器
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.line).size(1).build());
        // 给RecyclerView设置适配器
        recyclerView.setAdapter(mAdapter);
        // 设置Item增加、移除动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //内容不满一页时不启用上拉加载
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Each pull-down restarts from page 1; backRefreshData then resets pageNumber.
                mPresenter.getRefreshData(id, Contants.PAGE_SIZE, 1);
            }
        });

        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the page after the last one shown: pageNumber 1 after a refresh gives
                // page 2, and after that page arrives and the counter becomes 2, the next pull
                // gives page 3.
                mPresenter.getLoadMoreData(id, Contants.PAGE_SIZE, pageNumber + 1);
            }
        });

        //item点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, LogDetailsActivity.class);
                // Reads the tapped row from mList by position, valid because the adapter draws
                // from the same list.
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Hands out RxLifecycle's bindToLifecycle transformer, which ends any stream composed with it
     * at the fragment's matching teardown event.
     */
    @Override
    public LifecycleTransformer bindLifecycle() {
        return this.bindToLifecycle();
    }

    /**
     * Null leaves everything untouched; any non-null list, empty included, replaces all rows, sets
     * pageNumber to 1 and redraws the list.
     */
    @Override
    public void backRefreshData(List<LogDataBean> list) {
        if (list != null){
            mList.clear();
            mList.addAll(list);
            pageNumber = 1;
            mAdapter.notifyDataSetChanged();
            // With no rows hint_tv is shown; with rows it is hidden.
            if (list.size() > 0){
                hintTv.setVisibility(View.GONE);
            }else {
                hintTv.setVisibility(View.VISIBLE);
            }
        }
        //无论有无数据都要finish状态，以便继续加载数据
        refreshLayout.finishRefresh();
        // Both finish calls run so that whichever indicator started, pull-down or pull-up, is
        // stopped.
        refreshLayout.finishLoadMore();

    }

    /**
     * Adds the new page through the adapter that wraps mList and advances pageNumber, even when
     * the page holds no rows.
     */
    @Override
    public void backLoadMoreData(List<LogDataBean> list) {
        //加载
        mAdapter.addData(list);
        pageNumber++;
        //无论有无数据都要finish状态，以便继续加载数据
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
