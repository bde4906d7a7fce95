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
    private List<ActivityDataBean> mList = new ArrayList<>();
    private FamilyActivityFragmentAdapter mAdapter;
    @Inject
    FamilyActivityPresenter mPresenter;
    private String id;

    /**
     * The id is stored in the arguments so it survives fragment re-creation. onCreateView reads it
     * back under the same "id" key.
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
        // With a null parent, the layout params of the root element of layout_refresh are not
        // resolved against the container.
        View view = inflater.inflate(R.layout.layout_refresh, null);
        ButterKnife.bind(this, view);
        // getArguments is non-null only when the fragment was created through newInstance. A
        // fragment built with the plain constructor would throw here.
        id = getArguments().getString("id");
        // Must run before the presenter call below, or mPresenter is still null. The fragment is
        // passed in both module roles.
        DaggerFragmentComonent.builder().fragmentModule(new FragmentModule(this, this)).build().inject(this);
        // backRefreshData uses mAdapter and refreshLayout, so its result must not be delivered
        // before init below has run.
        mPresenter.getRefreshData(id, Contants.PAGE_SIZE, Contants.PAGE_NUMBER);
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

        // Load-more triggers only once the list fills the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getRefreshData(id, Contants.PAGE_SIZE, Contants.PAGE_NUMBER);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Passes the shared static Contants.PAGE_NUMBER, which backLoadMoreData increments
                // after each page.
                mPresenter.getLoadMoreData(id, Contants.PAGE_SIZE, Contants.PAGE_NUMBER);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ActivityDetailsActivity.class);
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void backRefreshData(List<ActivityDataBean> list) {
        // A null list leaves the current rows and the hint unchanged, but both refresh indicators
        // are still stopped below. An empty list clears the rows and shows hint_tv.
        if (list != null) {
            mList.clear();
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
            if (list.size() > 0) {
                hintTv.setVisibility(View.GONE);
            } else {
                hintTv.setVisibility(View.VISIBLE);
            }
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void backLoadMoreData(List<ActivityDataBean> list) {
        // Page 1 replaces the adapter data and later pages append. PAGE_NUMBER is a shared static,
        // so after the first load it goes from 1 to 2 for every user of Contants.
        if (Contants.PAGE_NUMBER == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();// the cleared rows go before page 1 is inserted
            mAdapter.addData(list);
        } else {
            mAdapter.addData(list);
        }
        Contants.PAGE_NUMBER++;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return bindToLifecycle();
    }
}
