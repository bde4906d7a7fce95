/*
 * Shows one visit record. onCreate reads an id from the launching intent and asks the injected
 * presenter to load it, and getData(HospitalDataBean) fills the text views from the bean and
 * renders its remarks as HTML in the web view. Order in onCreate matters: the layout is set before
 * view binding, and injection runs before the presenter is used. bindLifecycle gives the presenter
 * a transformer tied to this activity's lifecycle.
 */
package com.evvirio.qhyseniorslibrary.aty.FamilyArchives;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.aty.BaseActivity;
import com.evvirio.qhyseniorslibrary.bean.HospitalDataBean;
import com.evvirio.qhyseniorslibrary.di.component.DaggerActivityComponent;
import com.evvirio.qhyseniorslibrary.di.module.ActivityModule;
import com.evvirio.qhyseniorslibrary.mvp.contract.HospitalActivityContract;
import com.evvirio.qhyseniorslibrary.mvp.presenter.HospitalActivityPresenter;
import com.evvirio.qhyseniorslibrary.webview.X5WebView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import javax.inject.Inject;

/**
 * 就诊信息数据
 */
public class HospitalDetailsActivity extends BaseActivity implements HospitalActivityContract.View {

  @Inject
  HospitalActivityPresenter mPresenter;

  @BindView(R.id.tv_member)
  TextView tvMember;
  @BindView(R.id.tv_date)
  TextView tvDate;
  @BindView(R.id.tv_hospital)
  TextView tvHospital;
  @BindView(R.id.tv_reservation)
  TextView tvReservation;
  @BindView(R.id.tv_expert_name)
  TextView tvExpertName;
  @BindView(R.id.tv_money)
  TextView tvMoney;
  @BindView(R.id.tv_invoice_number)
  TextView tvInvoiceNumber;
  @BindView(R.id.tv_decument)
  TextView tvDecument;
  @BindView(R.id.tv_state_charge)
  TextView tvStateCharge;
  @BindView(R.id.tv_transfer)
  TextView tvTransfer;
  @BindView(R.id.tv_accept)
  TextView tvAccept;
  @BindView(R.id.webView)
  X5WebView webView;


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_family_go_doctor_info);
    toolBarInit();
    ButterKnife.bind(this);
    navTitleText.setText(getResources().getString(R.string.hospital_details));
    // Must run before the presenter call below, otherwise mPresenter is still null.
    DaggerActivityComponent.builder()
        .activityModule(new ActivityModule(this, this))
        .build()
        .inject(this);
    // A missing extra passes null to the presenter; nothing here checks it.
    mPresenter.getData(getIntent().getStringExtra("id"));
  }

  @Override
  public void getData(HospitalDataBean bean) {
    // A null bean leaves every view unchanged.
    if(bean != null) {
      tvMember.setText(bean.getMemberName());
      tvDate.setText(bean.getAccompanyTime());
      tvHospital.setText(bean.getHospitalName());
      tvReservation.setText(bean.getAppointmentDesk());
      tvExpertName.setText(bean.getSpecialistName());
      // Zero shows as "0" rather than "0.0". Other amounts use the double's own text, so 12.5
      // shows "12.5" and 12.0 shows "12.0".
      tvMoney.setText(bean.getMoney() ==0.0 ? "0":String.valueOf(bean.getMoney()));
      tvInvoiceNumber.setText(String.valueOf(bean.getQuantity()));
      tvDecument.setText(bean.getCardName());
      tvStateCharge.setText(bean.getIsGatherName());
      tvTransfer.setText(bean.getTurnPersonal());
      tvAccept.setText(bean.getReceivePersonal());
      // The web view is loaded only when there are remarks, so an empty remark leaves it blank.
      if(!TextUtils.isEmpty(bean.getRemarks())){
        // The remarks are wrapped into a full page. With about:blank as base URL, relative links
        // in the remarks resolve against no site.
        webView.loadDataWithBaseURL("about:blank", getHtmlData(bean.getRemarks()), "text/html",
            "utf-8", null);}

    }
  }

  @Override
  public LifecycleTransformer bindLifecycle() {
    return bindToLifecycle();
  }
  /**
   * Wraps body HTML in a page whose viewport follows the device width with zooming off and whose
   * images are capped at the page width, so large pictures scale down instead of forcing sideways
   * scrolling.
   */
  private String getHtmlData(String bodyHTML) {
    String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
    String end = "</body></html>";
    return head + bodyHTML + end;
  }
}
