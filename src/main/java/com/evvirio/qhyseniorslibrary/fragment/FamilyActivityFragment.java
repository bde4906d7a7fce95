/*
 * Shows one id's list of activity entries in a pull-to-refresh list with paging, and opens a
 * detail screen when an entry is tapped. The id comes in through the arguments set by newInstance.
 * onCreateView reads it, injects the presenter through DaggerFragmentComonent, requests page 1 and
 * wires the list. The presenter answers through backRefreshData and backLoadMoreData, which update
 * mList, the page counter and the refresh layout's spinners.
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
import com.evvirio.qhyseniorslibrary.adapter.FamilyActivityFragmentAdapter;
import com.evvirio.qhyseniorslibrary.aty.FamilyArchives.ActivityDetailsActivity;
import com.evvirio.qhyseniorslibrary.bean.ActivityDataBean;
import com.evvirio.qhyseniorslibrary.di.component.DaggerFragmentComonent;
import com.evvirio.qhyseniorslibrary.di.module.FragmentModule;
import com.evvirio.qhyseniorslibrary.mvp.contract.FamilyActivityContract;
import com.evvirio.qhyseniorslibrary.mvp.presenter.FamilyActivityPresenter;
import com.example.xsl.corelibrary.RecyclerViewDivider.HorizontalDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FamilyActivityFragment extends BaseFragment implements FamilyActivityContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    /**
     * The adapter is given this same list, so changes here are what the screen shows and what item
     * clicks read by position.
     */
    private List<ActivityDataBean> mList = new ArrayList<>();
    private FamilyActivityFragmentAdapter mAdapter;
    @Inject
    FamilyActivityPresenter mPresenter;
    private String id;
    // The last page this tab shows: page 1 after a first load or refresh, one more each load more.
    private int pageNumber = 1;

    /**
     * Stores the id under the "id" key; onCreateView reads it back from getArguments() without a
     * null check, so the fragment expects to be created through this method.
     */
    public static FamilyActivityFragment newInstance(String id) {

        Bundle args = new Bundle();
        args.putString("id", id);
        FamilyActivityFragment fragment = new FamilyActivityFragment();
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
        id = getArguments().getString("id");
        // Injection must come before the next line, because mPresenter stays null until inject
        // runs; this fragment is passed for both module arguments.
        DaggerFragmentComonent.builder().fragmentModule(new FragmentModule(this, this)).build().inject(this);
        mPresenter.getRefreshData(id, Contants.PAGE_SIZE, 1);
        init();
        return view;
    }

    private void init() {
        mAdapter = new FamilyActivityFragmentAdapter(mList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.line)
                .size(1)
                .build());
        recyclerView.setAdapter(mAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Load more is not offered while the entries do not fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getRefreshData(id, Contants.PAGE_SIZE, 1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Asks for the page after the last one shown. For example, after a refresh
                // pageNumber is 1, so page 2 is requested; once it arrives pageNumber becomes 2,
                // and the next request is for page 3.
                mPresenter.getLoadMoreData(id, Contants.PAGE_SIZE, pageNumber + 1);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ActivityDetailsActivity.class);
                // Reads the id from mList at the clicked position and passes it to the detail
                // screen under the "id" extra.
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void backRefreshData(List<ActivityDataBean> list) {
        // A null list leaves the current entries, page counter and hint as they are; an empty list
        // clears the entries and shows the hint.
        if (list != null) {
            mList.clear();
            mList.addAll(list);
            pageNumber = 1;
            mAdapter.notifyDataSetChanged();
            if (list.size() > 0) {
                hintTv.setVisibility(View.GONE);
            } else {
                hintTv.setVisibility(View.VISIBLE);
            }
        }
        // Both spinners are stopped in both callbacks, so whichever gesture started the request is
        // ended.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void backLoadMoreData(List<ActivityDataBean> list) {
        // Appends through the adapter and advances the counter on every call, whatever the size of
        // the list.
        mAdapter.addData(list);
        pageNumber++;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return bindToLifecycle();
    }
}
