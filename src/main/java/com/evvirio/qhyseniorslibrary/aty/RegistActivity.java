/*
 * Passes the sign-up input to an injected presenter and reacts to its callbacks. A sent code
 * starts the countdown on the code button, and a finished sign-up returns the credentials to the
 * caller. Views are bound with ButterKnife after the Dagger component fills the presenter, and
 * bindLifecycle lets the presenter's streams end with this activity.
 */
package com.evvirio.qhyseniorslibrary.aty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.di.component.DaggerActivityComponent;
import com.evvirio.qhyseniorslibrary.di.module.ActivityModule;
import com.evvirio.qhyseniorslibrary.mvp.contract.RegistActivityContract;
import com.evvirio.qhyseniorslibrary.mvp.presenter.RegistActivityPresenter;
import com.evvirio.qhyseniorslibrary.utils.CountDownTimerUtil;
import com.trello.rxlifecycle2.LifecycleTransformer;

import javax.inject.Inject;

/**
 * Sign-up screen: phone, verification code and the password twice. On success the phone and
 * password go back to the login screen as the OK result.
 */
public class RegistActivity extends BaseActivity implements RegistActivityContract.View {
    @Inject
    RegistActivityPresenter presenter;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.getCode)
    Button getCode;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.newpassword)
    EditText newpassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        // toolBarInit needs the content view in place, and navTitleText is usable only after it
        // runs.
        toolBarInit();
        // The presenter and the bound views must both exist before the first click.
        DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this, this))
                .build()
                .inject(this);
        ButterKnife.bind(this);
        navTitleText.setText("注册");
    }

    /**
     * Both ids share one handler, which branches on the id of the clicked view.
     */
    @OnClick({R.id.getCode, R.id.regist_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.getCode) {
            // No check is made here; the field text is passed exactly as typed.
            presenter.doSendVerCode(phone.getText().toString());
        } else if (id == R.id.regist_btn) {
            // The presenter's own order: code, password, repeated password, phone.
            presenter.doRegist(code.getText().toString(), password.getText().toString(),
                    newpassword.getText().toString(), phone.getText().toString());
        }
    }

    @Override
    public void onSendCodeSuccess() {
        CountDownTimerUtil.startCountDown(getCode);
    }

    @Override
    public void onRegistSuccess(String phoneNum, String userPassword) {
        Intent data = new Intent();
        // These two keys must match the keys the caller reads from the result intent.
        data.putExtra("phone", phoneNum);
        data.putExtra("password", userPassword);
        // RESULT_OK marks success; leaving with back instead yields RESULT_CANCELED and no data.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // bindToLifecycle ends a bound stream at the lifecycle event opposite to the one in which
        // it was subscribed, for example onDestroy for a subscription made in onCreate.
        return bindToLifecycle();
    }
}
