/*
 * Shows one fee notice in detail. It reads the id extra put by NianFeiHintActivity, asks the
 * injected presenter for that notice, and in backDetail renders the reply as the push time plus a
 * block of text. It shares NianFeiHintActivityContract.View with the list screen, so the list
 * callbacks are left empty here.
 */
package com.evvirio.qhyseniorslibrary.aty.nianfei;

import android.os.Bundle;
import android.widget.TextView;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.aty.BaseActivity;
import com.evvirio.qhyseniorslibrary.bean.YearFeeDetail;
import com.evvirio.qhyseniorslibrary.di.component.DaggerActivityComponent;
import com.evvirio.qhyseniorslibrary.di.module.ActivityModule;
import com.evvirio.qhyseniorslibrary.mvp.contract.NianFeiHintActivityContract;
import com.evvirio.qhyseniorslibrary.mvp.model.YearFeeHintInfo;
import com.evvirio.qhyseniorslibrary.mvp.presenter.NianFeiHintActivityPresenter;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

import javax.inject.Inject;

public class NianFeiNoticeDetailActivity extends BaseActivity implements NianFeiHintActivityContract.View {

    @Inject
    NianFeiHintActivityPresenter activityPresenter;
    private TextView date_tv, info_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nian_fei_notice_detail);
        // Injection comes before init because init calls activityPresenter.getDetail.
        DaggerActivityComponent.builder().activityModule(new ActivityModule(this, this)).build().inject(this);
        init();
    }

    private void init() {
        toolBarInit();
        navTitleText.setText("费用通知详情");
        // Null when the activity is started without the id extra; it is passed on to getDetail
        // unchanged.
        String id = getIntent().getStringExtra("id");
        date_tv = findViewById(R.id.date_tv);
        info_tv = findViewById(R.id.info_tv);
        activityPresenter.getDetail(id);
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void backRefresh(List<YearFeeHintInfo.DataDTO> data) {

    }

    @Override
    public void backMore(List<YearFeeHintInfo.DataDTO> data) {

    }

    @Override
    public void backDetail(YearFeeDetail.DataDTO data) {
        // A null reply leaves both text views as they were.
        if (data != null) {
            date_tv.setText(data.getPushTime());
            // Builds one block per person. For a person with two fee types this gives a name line,
            // then two lines of type name and amount prefixed with ￥, then a total line, each
            // ending in a newline.
            StringBuffer info = new StringBuffer("");
            List<YearFeeDetail.DataDTO.DataListDTO> datalists = data.getDataList();
            for (YearFeeDetail.DataDTO.DataListDTO dataDTO : datalists) {
                info.append("姓名：" + dataDTO.getName());
                info.append("\n");
                List<YearFeeDetail.DataDTO.DataListDTO.MonthFeeListDTO> fees = dataDTO.getMonthFeeList();
                for (YearFeeDetail.DataDTO.DataListDTO.MonthFeeListDTO feeDTO : fees) {
                    info.append(feeDTO.getTypeName()+"："+"￥"+feeDTO.getMoney());
                    info.append("\n");
                }
                info.append("合计金额："+"￥"+dataDTO.getTotal());
                info.append("\n");
            }
            info_tv.setText(info.toString());
        }
    }
}
