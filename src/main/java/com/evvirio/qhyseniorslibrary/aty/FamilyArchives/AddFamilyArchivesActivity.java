/*
 * First step of adding an elder: the user types an ID card number and taps next, which hides the
 * keyboard and asks the presenter to look the elder up. When the presenter answers through
 * backElder, this screen opens FamilyArchivesDetailActivity in add mode with the found data. It
 * shares AddFamilyArchivesActivityContract.View with the detail screen, so it also has to
 * implement backElderDetail, which it leaves empty.
 */
package com.evvirio.qhyseniorslibrary.aty.FamilyArchives;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.R2;
import com.evvirio.qhyseniorslibrary.aty.BaseActivity;
import com.evvirio.qhyseniorslibrary.bean.ElderDetail;
import com.evvirio.qhyseniorslibrary.bean.ElderInfo;
import com.evvirio.qhyseniorslibrary.di.component.DaggerActivityComponent;
import com.evvirio.qhyseniorslibrary.di.module.ActivityModule;
import com.evvirio.qhyseniorslibrary.mvp.contract.AddFamilyArchivesActivityContract;
import com.evvirio.qhyseniorslibrary.mvp.presenter.AddFamilyArchivesActivityPresenter;
import com.example.xsl.corelibrary.utils.CeleryToolsUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;

import javax.inject.Inject;

public class AddFamilyArchivesActivity extends BaseActivity implements AddFamilyArchivesActivityContract.View {
    @Inject
    AddFamilyArchivesActivityPresenter activityPresenter;

    @BindView(R2.id.idCard_edt)
    EditText idCardEdt;
    @BindView(R2.id.next_step_btn)
    Button nextStepBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_family_archives);
        toolBarInit();
        // Injection and view binding both run before any click can reach onViewClicked, which
        // needs activityPresenter and idCardEdt.
        DaggerActivityComponent.builder().activityModule(new ActivityModule(this, this)).build().inject(this);
        ButterKnife.bind(this);
        navTitleText.setText("添加长者");
    }

    @OnClick(R2.id.next_step_btn)
    public void onViewClicked() {
        // The keyboard is hidden before the lookup starts; the raw text is sent as typed, even
        // when empty.
        CeleryToolsUtils.HideKeyboard(idCardEdt);
        activityPresenter.getElder(idCardEdt.getText().toString());
    }

    @Override
    public void backElderDetail(ElderDetail.DataBean bean) {

    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void backElder(ElderInfo info) {
        // Type 1 selects add mode in the detail screen, which reads "data" back with
        // getSerializableExtra and casts it to ElderInfo.DataBean.
        Intent intent = new Intent(mContext, FamilyArchivesDetailActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("data", info.getData());
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden after the default back handling has started closing the screen.
        super.onBackPressed();
        CeleryToolsUtils.HideKeyboard(idCardEdt);
    }
}
