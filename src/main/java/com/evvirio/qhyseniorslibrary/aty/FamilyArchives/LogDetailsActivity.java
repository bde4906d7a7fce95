/*
 * Shows one log entry. onCreate takes an id from the launching intent, injects the presenter and
 * asks it to load the entry, and getData(LogDataBean) copies the bean's fields into five text
 * views. Views are bound after setContentView, and injection happens before the presenter call.
 * bindLifecycle gives the presenter a transformer tied to this activity's lifecycle.
 */
package com.evvirio.qhyseniorslibrary.aty.FamilyArchives;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.aty.BaseActivity;
import com.evvirio.qhyseniorslibrary.bean.LogDataBean;
import com.evvirio.qhyseniorslibrary.di.component.DaggerActivityComponent;
import com.evvirio.qhyseniorslibrary.di.module.ActivityModule;
import com.evvirio.qhyseniorslibrary.mvp.contract.LogDetailsActivityContract;
import com.evvirio.qhyseniorslibrary.mvp.presenter.LogDetailsActivityPresenter;
import com.trello.rxlifecycle2.LifecycleTransformer;

import javax.inject.Inject;

/**
 * 日志详情
 */
public class LogDetailsActivity extends BaseActivity implements LogDetailsActivityContract.View {

  @Inject
  LogDetailsActivityPresenter mPresenter;

  @BindView(R.id.tv_date)
  TextView tvDate;
  @BindView(R.id.tv_type)
  TextView tvType;
  @BindView(R.id.tv_recorder_date)
  TextView tvRecorderDate;
  @BindView(R.id.tv_recorder)
  TextView tvRecorder;
  @BindView(R.id.tv_recorder_content)
  TextView tvRecorderContent;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_family_log);
    toolBarInit();
    ButterKnife.bind(this);
    navTitleText.setText(getResources().getString(R.string.log_details));
    // Must come before the getData call below, since mPresenter is set only by this injection.
    DaggerActivityComponent.builder()
        .activityModule(new ActivityModule(this, this))
        .build()
        .inject(this);
    String logId = getIntent().getStringExtra("id");
    mPresenter.getData(logId);
  }

  @Override
  public void getData(LogDataBean bean) {
    // A null bean leaves the views as the layout defines them.
    if (bean != null) {
      // The creation time fills both tvDate and tvRecorderDate.
      tvDate.setText(bean.getCreateTime());
      tvType.setText(bean.getType());
      tvRecorderDate.setText(bean.getCreateTime());
      tvRecorder.setText(bean.getSysName());
      tvRecorderContent.setText(bean.getContent());
    }
  }

  @Override
  public LifecycleTransformer bindLifecycle() {
    return bindToLifecycle();
  }
}
