/*
 * Shows a month's fee notices as a paged list. On creation it asks the injected presenter for the
 * current month; the presenter answers through backRefresh for a fresh page and backMore for
 * further pages, and both callbacks stop the refresh layout's indicators. Picking a year-month in
 * the time picker replaces searchDate and requests that month from scratch, and later load-more
 * calls reuse searchDate. Tapping a row opens NianFeiNoticeDetailActivity with that row's id. The
 * list field is the data handed to the adapter, so the callbacks change it and then notify the
 * adapter.
 */
package com.evvirio.qhyseniorslibrary.aty.nianfei;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.adapter.NianFeiHintAdapter;
import com.evvirio.qhyseniorslibrary.aty.BaseActivity;
import com.evvirio.qhyseniorslibrary.bean.YearFeeDetail;
import com.evvirio.qhyseniorslibrary.di.component.DaggerActivityComponent;
import com.evvirio.qhyseniorslibrary.di.module.ActivityModule;
import com.evvirio.qhyseniorslibrary.mvp.contract.NianFeiHintActivityContract;
import com.evvirio.qhyseniorslibrary.mvp.model.YearFeeHintInfo;
import com.evvirio.qhyseniorslibrary.mvp.presenter.NianFeiHintActivityPresenter;
import com.example.xsl.corelibrary.RecyclerViewDivider.HorizontalDividerItemDecoration;
import com.example.xsl.corelibrary.utils.CeleryToolsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 费用通知
 */
public class NianFeiHintActivity extends BaseActivity implements NianFeiHintActivityContract.View {

    /**
     * Assigned by NianFeiHintActivity_MembersInjector during the inject call in onCreate; it is
     * package-private so that injector can set it directly.
     */
    @Inject
    NianFeiHintActivityPresenter activityPresenter;
    private TimePickerView timePickerView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView hintTv, dateTv, hintFeeTv;
    /**
     * Rows currently shown: backRefresh replaces them, backMore extends them, and the item click
     * listener reads them by position, so they must stay in step with what the adapter displays.
     */
    private List<YearFeeHintInfo.DataDTO> list = new ArrayList<>();
    private NianFeiHintAdapter adapter;
    private String searchDate;// the month the list shows; load-more asks for the same month

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nian_fei_hint);
        // Must run before init, because init immediately calls activityPresenter.getRefreshData.
        DaggerActivityComponent.builder().activityModule(new ActivityModule(this, this)).build().inject(this);
        toolBarInit();
        init();
        // Building the picker after init is enough, because timePickerView is only used once the
        // date text is tapped.
        initTimePicker();
    }

    private void init() {
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        hintTv = findViewById(R.id.hint_tv);
        dateTv = findViewById(R.id.date_tv);
        hintFeeTv = findViewById(R.id.hint_fee_tv);
        navTitleText.setText("费用通知");
        adapter = new NianFeiHintAdapter(0, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//内容不满一页时不允许上拉加载
        refreshLayout.setEnableRefresh(false);//不允许下拉刷新
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.line).size(1).build());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, NianFeiNoticeDetailActivity.class);
                // The position indexes list directly, which holds because the adapter was built
                // over this same list.
                intent.putExtra("id", list.get(position).getId());
                startActivity(intent);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Reuses searchDate, so further pages stay on the month last picked or, before any
                // pick, on the current month.
                activityPresenter.getLoadMoreData(searchDate);
            }
        });
        // The initial month is formatted with the same call and pattern the picker uses, so the
        // equality check in onTimeSelect can match it.
        searchDate = CeleryToolsUtils.getDateToString(System.currentTimeMillis(), "yyy-MM");
        activityPresenter.getRefreshData(searchDate);
        dateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePickerView.show();
            }
        });
    }

    private void initTimePicker() {
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picker shows only year and month (see setType), and this pattern keeps only
                // those parts.
                String selectDate = CeleryToolsUtils.getDateToString(date.getTime(), "yyy-MM");
                dateTv.setText(selectDate);
                searchDate = selectDate;
                // Compares against today's month in the same format. Picking the current month
                // shows the 本月 label; picking any other month puts that formatted month in front
                // of 账单信息.
                if (selectDate.equals(CeleryToolsUtils.getDateToString(System.currentTimeMillis(), "yyy-MM"))) {
                    hintFeeTv.setText("本月账单信息");
                } else {
                    hintFeeTv.setText(selectDate + "账单信息");
                }
                // Starts over for the chosen month through getRefreshData, so backRefresh replaces
                // the rows rather than appending to them.
                activityPresenter.getRefreshData(selectDate);
            }
        }).setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("时间筛选")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.MainTextColor))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.ThridColor))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setLabel("年", "月", "日", "时", "分", "秒")//设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    /**
     * Gives the presenter this activity's lifecycle transformer.
     */
    @Override
    public LifecycleTransformer bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void backRefresh(List<YearFeeHintInfo.DataDTO> data) {
        // A null result keeps the previous rows; an empty list clears them.
        if (data != null) {
            list.clear();
            list.addAll(data);
            adapter.notifyDataSetChanged();
        }
        // The empty-state hint follows the list after the update, so a null result that leaves old
        // rows in place still hides it.
        if (list.size() > 0) {
            hintTv.setVisibility(View.GONE);
        } else {
            hintTv.setVisibility(View.VISIBLE);
        }
        // Closes both the refresh and the load-more indicators, so neither is left running
        // whichever gesture led here.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void backMore(List<YearFeeHintInfo.DataDTO> data) {
        // Null or empty pages add nothing, but the load-more indicator is still finished below.
        if (data != null) {
            if (data.size() > 0) {
                list.addAll(data);
                adapter.notifyDataSetChanged();
            }
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Left empty on this list screen; notice details are shown by NianFeiNoticeDetailActivity.
     */
    @Override
    public void backDetail(YearFeeDetail.DataDTO data) {

    }
}
