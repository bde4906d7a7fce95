/*
 * Builds the home screen: a news list whose header holds a banner carousel and a grid of module
 * shortcuts. onCreateView inflates the layout once, injects the presenter, binds the views, then
 * runs init, initBanner and initHomePageItem. A pull to refresh, and the automatic refresh started
 * in init, ask the presenter for banner images and news. The presenter answers through
 * backBannerImg, backRefreshData and backSignInfo, which refill the banner, refill the list or
 * show the sign-in dialog. The root view is cached in fview, reused on later onCreateView calls,
 * and detached from its parent in onDestroyView.
 */
package com.evvirio.qhyseniorslibrary.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.adapter.HomePageAdapter;
import com.evvirio.qhyseniorslibrary.adapter.HomePageBannerAdapter;
import com.evvirio.qhyseniorslibrary.aty.news.NewDetailActivity;
import com.evvirio.qhyseniorslibrary.aty.news.NewListActivity;
import com.evvirio.qhyseniorslibrary.bean.BannerInfo;
import com.evvirio.qhyseniorslibrary.bean.HomePageModuleItem;
import com.evvirio.qhyseniorslibrary.bean.NewListInfo;
import com.evvirio.qhyseniorslibrary.bean.SignInfo;
import com.evvirio.qhyseniorslibrary.di.component.DaggerFragmentComonent;
import com.evvirio.qhyseniorslibrary.di.module.FragmentModule;
import com.evvirio.qhyseniorslibrary.mvp.contract.HomeFragmentContract;
import com.evvirio.qhyseniorslibrary.mvp.presenter.HomeFragmentPresenter;
import com.evvirio.qhyseniorslibrary.utils.GlideImageLoader;
import com.example.xsl.corelibrary.utils.CeleryToast;
import com.example.xsl.corelibrary.widgets.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment implements HomeFragmentContract.View {

    /**
     * Root view kept across view recreation; once it is non-null, onCreateView returns it without
     * injecting, binding or building anything again.
     */
    private View fview;

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;

    /**
     * Shared with the adapter. backRefreshData changes it in place and item clicks index it, so it
     * must stay this same list object.
     */
    private List<NewListInfo.DataBean> list = new ArrayList<>();
    private HomePageAdapter adapter;
    private Banner banner;
    private TextView textSwitcher;
    private View headView;
    /**
     * Replaced by backBannerImg with each new banner answer; banner clicks index it by banner
     * position, so it must match the images last passed to banner.update.
     */
    private List<BannerInfo.DataBean> beanArrayList = new ArrayList<>();
    RecyclerView moduleRecyclerView;

    @Inject HomeFragmentPresenter fragmentPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (fview == null) {
            fview = inflater.inflate(R.layout.fragment_home, container, false);
            // Injection has to come before init(), because init calls fragmentPresenter directly
            // and from the refresh listener.
            DaggerFragmentComonent.builder().fragmentModule(new FragmentModule(this,this)).build().inject(this);
            // Fills recyclerView and refreshLayout from fview; init() uses both right away.
            ButterKnife.bind(this, fview);
            // Order matters: init() creates headView, banner and moduleRecyclerView, and the adapter.
            // initBanner() and initHomePageItem() use those.
            init();
            initBanner();
            initHomePageItem();
        }
        return fview;
    }


    private void init() {
        // The list starts empty; rows appear only after backRefreshData fills list and notifies
        // the adapter.
        adapter = new HomePageAdapter(0, list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        refreshLayout.setEnableLoadMore(false);
        // A refresh requests both banner and news, but only backRefreshData calls finishRefresh,
        // so the spinner ends when the news answer arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                fragmentPresenter.getBannerImg();
                fragmentPresenter.getRefreshData();
            }
        });
        // 列表点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, NewDetailActivity.class);
                intent.putExtra("intent_id", list.get(position).getId());
                intent.putExtra("intent_title", list.get(position).getTitle());
                intent.putExtra("intent_url", list.get(position).getLink());
                startActivity(intent);
            }
        });

        adapter.notifyDataSetChanged();
        //添加头部
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home_page_banner, null);
        banner = (Banner) headView.findViewById(R.id.banner);
        TextView textView = (TextView) headView.findViewById(R.id.more);
        ImageView msgImage=(ImageView)headView.findViewById(R.id.msg_iv);
        ImageView shaomiaoImage=(ImageView)headView.findViewById(R.id.shaomiao_iv);
        moduleRecyclerView = (RecyclerView) headView.findViewById(R.id.recyclerView);
        // Asked once at set-up; a refresh does not repeat it.
        fragmentPresenter.doQuerySysMsg();

        shaomiaoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // 更多
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewListActivity.class);
                startActivity(intent);
            }
        });
        // Fires the refresh listener set above, so the first banner and news loads start without a
        // pull by the user.
        refreshLayout.autoRefresh();
    }

    /**
     * Prepares the banner with empty image and title lists; the real content comes later through
     * banner.update in backBannerImg.
     */
    private void initBanner() {
        //设置banner样式
        banner.setBannerStyle(5);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(new ArrayList<String>());
        //设置标题集合（当banner样式有显示title时）
        banner.setBannerTitles(new ArrayList<String>());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                //参数为int bannerPosition
                if(beanArrayList.get(position).getCategory() == 1) {
                    //1为新闻类型
                    Intent intent = new Intent(mContext, NewDetailActivity.class);
                    // The category id is turned into a String for intent_id.
                    intent.putExtra("intent_id", String.valueOf(beanArrayList.get(position).getCategoryId()));
                    intent.putExtra("intent_title", beanArrayList.get(position).getNewsName());
                    intent.putExtra("intent_url", beanArrayList.get(position).getLink());
                    startActivity(intent);
                }
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Builds one grid cell per entry of home_module_titles; index 4 gets the sign icon and every
     * other cell the more icon.
     */
    private void initHomePageItem() {
        List<HomePageModuleItem> homePageList = new ArrayList<>();

        String[] titles = getResources().getStringArray(R.array.home_module_titles);
        for (int i = 0; i < titles.length; i++) {
            homePageList.add(new HomePageModuleItem(titles[i], i == 4 ? R.mipmap.home_module_sign : R.mipmap.home_module_more));
        }
        HomePageBannerAdapter homePageBannerAdapter = new HomePageBannerAdapter(0, homePageList);
        // Four columns; home_module_titles gives the nine cells the cases below reach.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        moduleRecyclerView.setLayoutManager(manager);
        moduleRecyclerView.setAdapter(homePageBannerAdapter);
        moduleRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // 列表点击事件
        homePageBannerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 4 shows a loading dialog and starts sign-in; backSignInfo closes that
                // dialog. Positions 3, 7 and 8 show a toast. Any other position does nothing.
                switch (position){
                    case 3:
                        CeleryToast.showShort(getActivity(), "该功能正在开发中，敬请期待...");
                        break;
                    case 4:
                        LoadingDialog.show(mContext, "正在签到...");
                        fragmentPresenter.sign();
                        break;
                    case 7:
                        CeleryToast.showShort(getActivity(), "该功能正在开发中，敬请期待...");
                        break;
                    case 8:
                        CeleryToast.showShort(getActivity(), "该功能正在开发中，敬请期待...");
                        break;
                    default:
                        break;
                }
            }
        });

        // Puts the header, which holds the banner and the module grid, above the news rows of the
        // main list.
        adapter.addHeaderView(headView);

    }


    /**
     * Shows a dialog without a title bar, built from sign_success_dialog, that a tap outside or
     * the back key closes. Empty content keeps the layout's own title text.
     */
    private void showSignDialog(Context context, String content){
        View dialogView = null;
        // 1、使用Dialog、设置style
        dialogView = LayoutInflater.from(context).inflate(R.layout.sign_success_dialog, null);
        Dialog mdialog = new Dialog(context);
        Window window = mdialog.getWindow();
        mdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //点击外部区域关闭
        mdialog.setCanceledOnTouchOutside(true);
        //点击物理返回键关闭
        mdialog.setCancelable(true);

        TextView title = (TextView) dialogView.findViewById(R.id.title);
        if (!TextUtils.isEmpty(content)) {
            title.setText(content);
        }

        window.setContentView(dialogView);
        mdialog.show();
        // The window animation is set after show(), on the window of the dialog being shown.
        mdialog.getWindow().setWindowAnimations(com.example.xsl.corelibrary.R.style.celeryalertdialog_style);
    }

    @Override
    public void onDestroyView() {
        // Detaching the cached root lets the next onCreateView return it inside a new container; a
        // view that still has a parent cannot be added again.
        if (fview != null) {
            ((ViewGroup) fview.getParent()).removeView(fview);
        }
        super.onDestroyView();
    }

    @Override
    public void backBannerImg(BannerInfo data) {
        // Null data, or an answer without a list, leaves the current banner untouched.
        if (data!=null && data.getData()!=null) {
            beanArrayList = data.getData();
            List<String> images = new ArrayList<>();
            List<String> title = new ArrayList<>();
            for (BannerInfo.DataBean bean : data.getData()) {
                images.add(bean.getImg());
                title.add(bean.getTitle());
            }
            //设置图片集合
            banner.update(images, title);
        }
    }

    /**
     * The list is replaced only when data and its list are non-null, but finishRefresh runs in
     * every case, so the spinner stops even on an empty answer.
     */
    @Override
    public void backRefreshData(NewListInfo data) {
        if (data != null && data.getData() != null){
            list.clear();
            list.addAll(data.getData());
            adapter.notifyDataSetChanged();
        }
        refreshLayout.finishRefresh();
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void backSignInfo(SignInfo data) {
        // Runs before the null check, so the dialog from the position 4 click closes even when
        // data is null. For example, getData() of 5 shows "签到成功积分 +5".
        LoadingDialog.dismiss();
        if (data != null) {
            // 签到成功
            showSignDialog(mContext,"签到成功积分 +"+data.getData());
        }
    }
}
