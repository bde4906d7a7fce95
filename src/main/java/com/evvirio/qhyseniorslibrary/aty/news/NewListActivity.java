/*
 * Shows a pull-to-refresh, paged list of news items with an image banner as the list header.
 * onCreate injects the presenter and binds the views, then init sets up the adapter, the refresh
 * and load-more listeners and the banner, and calls autoRefresh. That refresh asks the presenter
 * for the banner and the first page. The presenter answers through the back* callbacks, which fill
 * list and beanList. A category picked from the popup arrives through backCategory and is reused
 * by every later refresh and load-more call.
 */
package com.evvirio.qhyseniorslibrary.aty.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.R2;
import com.evvirio.qhyseniorslibrary.adapter.NewListAdapter;
import com.evvirio.qhyseniorslibrary.aty.BaseActivity;
import com.evvirio.qhyseniorslibrary.bean.NewListInfo;
import com.evvirio.qhyseniorslibrary.bean.NewsBanner;
import com.evvirio.qhyseniorslibrary.di.component.DaggerActivityComponent;
import com.evvirio.qhyseniorslibrary.di.module.ActivityModule;
import com.evvirio.qhyseniorslibrary.mvp.contract.NewListActivityContract;
import com.evvirio.qhyseniorslibrary.mvp.presenter.NewListActivityPresenter;
import com.evvirio.qhyseniorslibrary.utils.GlideImageLoader;
import com.example.xsl.corelibrary.widgets.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The back* methods are the contract's View callbacks that the presenter calls with its results.
 */
public class NewListActivity extends BaseActivity implements NewListActivityContract.View {
    @Inject
    NewListActivityPresenter activityPresenter;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private NewListAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it is only cleared and appended in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private List<NewListInfo.DataBean> list = new ArrayList<>();
    /**
     * Replaced wholesale in backNewBanner; banner click positions index into it.
     */
    private List<NewsBanner.DataBean> beanList = new ArrayList<>();//轮播数据
    private Banner banner;
    /**
     * Sent with every refresh and load-more request; only backCategory changes it.
     */
    private String category="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_list);
        toolBarInit();

        // Injection and binding must both finish before init, because init's listeners call
        // activityPresenter and use recyclerView and refreshLayout.
        DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this,this))
                .build().inject(this);
        ButterKnife.bind(this);

        init();

    }

    private void init() {
        tvAction.setText(getString(R.string.new_list_all_classic));
        navTitleText.setText(getString(R.string.new_list_name));
        //recyclerview适配器
        adapter = new NewListAdapter(0,list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到文章详情页
                Intent intent=new Intent(mContext,NewDetailActivity.class);
                // The four extras are read from the item at the clicked position in list.
                intent.putExtra("intent_id",list.get(position).getId());//文章ID
                intent.putExtra("intent_title",list.get(position).getTitle());//文章标题
                intent.putExtra("intent_image_url",list.get(position).getMainImg());//文章图片
                intent.putExtra("intent_url",list.get(position).getLink());//文章分享链接
                startActivity(intent);
            }
        });

        // Stops load-more from firing when the first page is too short to fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                activityPresenter.getNewBanner();
                activityPresenter.getRefreshData(category);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载
                activityPresenter.getLoadMoreData(category);
            }
        });


        //点击事件
        tvAction.setOnClickListener(onClickListener);


        // The header is inflated with no parent, then attached to the adapter below so the banner
        // scrolls with the list.
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_new_list_headview,null);
        banner = (Banner)view.findViewById(R.id.banner);
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(new ArrayList<String>());
        //设置轮播要显示的标题和图片对应


        banner.setBannerTitles(new ArrayList<String>());

        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (beanList!=null){
                    Intent intent=new Intent(mContext,NewDetailActivity.class);
                    intent.putExtra("intent_id",beanList.get(position).getId());//文章id
                    intent.putExtra("intent_title",beanList.get(position).getTitle());//文章标题
                    intent.putExtra("intent_image_url",beanList.get(position).getMainImg());//文章图片
                    intent.putExtra("intent_url",beanList.get(position).getLink());//文章分享链接
                    startActivity(intent);
                }
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        adapter.addHeaderView(view);

        // autoRefresh fires the OnRefreshListener set above, and that is what loads the initial
        // data, so the listener must be registered first.
        refreshLayout.autoRefresh();
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void backNewBanner(NewsBanner banner) {
        if (banner!=null&&banner.getData()!=null){
            beanList=banner.getData();
            List<String > imageList = new ArrayList<>();
            List<String> titleList = new ArrayList<>();
            for (NewsBanner.DataBean bean:beanList){
                // Strips the bracket and quote wrapping from the image string, e.g. ["a.jpg"]
                // becomes a.jpg; replace removes every occurrence, not only those at the ends.
                imageList.add(bean.getMainImg().replace("[\"","").replace("\"]",""));
                titleList.add(bean.getTitle());
            }
            // The image and title lists are built in beanList order, so a banner position maps to
            // the same beanList entry in OnBannerClick.
            this.banner.update(imageList,titleList);
        }
    }

    @Override
    public void backRefreshData(NewListInfo info) {
        // Closes the dialog shown by backCategory; this also runs after a pull-to-refresh, when no
        // dialog was shown.
        LoadingDialog.dismiss();
        if (info!=null&&info.getData()!=null){
            // On a null response or null data the current items stay as they are.
            list.clear();
            list.addAll(info.getData());
            adapter.notifyDataSetChanged();
        }
        // Both indicators are finished, including on a null result, so neither spinner is left
        // running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void backLoadMoreData(NewListInfo info) {
        if (info!=null&&info.getData()!=null){
            // Appends the next page after the existing items instead of replacing them.
            list.addAll(info.getData());
            adapter.notifyDataSetChanged();
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The listener is attached only to tvAction; the id check keeps any other view from
            // opening the popup.
            if (view.getId() == R.id.tvAction) {
                activityPresenter.showPopuWindow(tvAction);
            }
        }
    };

    @Override
    public void backCategory(String category) {
        // Saved so that later pull-to-refresh and load-more requests use the chosen category; this
        // reload does not fetch the banner again.
        this.category=category;
        LoadingDialog.show(mContext,"正在加载...");
        activityPresenter.getRefreshData(category);
    }
}
