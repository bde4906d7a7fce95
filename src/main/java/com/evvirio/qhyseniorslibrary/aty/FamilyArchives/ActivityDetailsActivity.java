/*
 * Shows the details of one activity record. onCreate builds the layout, binds the views, injects
 * the presenter and then asks it for data using the "id" intent extra. getData, the view callback
 * of ActivityDetailsContract, copies the bean's fields into the text views and renders its
 * description as HTML in the web view. Injection has to come before the request, and binding
 * before any call to getData, because both touch these fields.
 */
package com.evvirio.qhyseniorslibrary.aty.FamilyArchives;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.R2;
import com.evvirio.qhyseniorslibrary.aty.BaseActivity;
import com.evvirio.qhyseniorslibrary.bean.ActivityDataBean;
import com.evvirio.qhyseniorslibrary.di.component.DaggerActivityComponent;
import com.evvirio.qhyseniorslibrary.di.module.ActivityModule;
import com.evvirio.qhyseniorslibrary.mvp.contract.ActivityDetailsContract;
import com.evvirio.qhyseniorslibrary.mvp.presenter.ActivityDetailsPresenter;
import com.evvirio.qhyseniorslibrary.webview.X5WebView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import javax.inject.Inject;

/**
 * 描述：活动详情
 */
public class ActivityDetailsActivity extends BaseActivity implements ActivityDetailsContract.View {
    @Inject
    ActivityDetailsPresenter mPresenter;

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_tel_phone)
    TextView tvTelPhone;
    @BindView(R2.id.webView)
    X5WebView webView;
    @BindView(R2.id.tv_person_number)
    TextView tvPersonNumber;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_family_activity);
        toolBarInit();
        ButterKnife.bind(this);
        // Dagger fills mPresenter here; if this ran after the getData request below, that call
        // would throw a NullPointerException.
        DaggerActivityComponent.builder().activityModule(new ActivityModule(this, this)).build().inject(this);
        navTitleText.setText(getResources().getString(R.string.activity_details));

        // If the intent carries no "id" extra, getStringExtra returns null and null is passed on.
        mPresenter.getData(getIntent().getStringExtra("id"));


    }

    @Override
    public void getData(ActivityDataBean bean) {
        // A null bean leaves every view as it was.
        if (bean != null) {
            tvTitle.setText(bean.getTheme());//活动主题
            tvType.setText(bean.getRanges());//活动范围
            tvAddress.setText(bean.getInterestName());//活动地点
            tvTime.setText(bean.getOpenTime());//活动时间
            // The resource string is used as the format pattern and the count as its only
            // argument.
            tvPersonNumber.setText(String.format(getResources().getString(R.string.activity_person), bean.getNumber()));//活动人数
            tvPhone.setText(bean.getAddr());
            tvName.setText(bean.getStaffName());//联系人姓名
            tvTelPhone.setText(bean.getPhone());//联系人电话
            // Using about:blank as the base URL gives relative links in the description no real
            // host to resolve against, and the text is decoded as UTF-8.
            webView.loadDataWithBaseURL("about:blank", getHtmlData(bean.getDescribes()), "text/html", "utf-8", null);
        }
    }

    /**
     * Returns the bindToLifecycle transformer so callers can tie their Rx streams to this
     * activity's lifecycle.
     */
    @Override
    public LifecycleTransformer bindLifecycle() {
        return this.bindToLifecycle();
    }


    /**
     * Wraps a body fragment in a full page whose viewport and img rule keep content within the
     * screen width; "<p>Hi</p>" becomes head + "<p>Hi</p>" + "</body></html>", and a null body is
     * concatenated as the text "null".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

}
