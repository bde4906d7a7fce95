/*
 * A password-recovery screen that collects a phone number and a verification code and passes both
 * to an injected presenter, which reports back through the contract's view callbacks. A successful
 * code send starts a countdown on the send button. An OK result from any child screen is passed
 * straight back to the caller before this screen closes.
 */
package com.evvirio.qhyseniorslibrary.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.di.component.DaggerActivityComponent;
import com.evvirio.qhyseniorslibrary.di.module.ActivityModule;
import com.evvirio.qhyseniorslibrary.mvp.contract.ForgetPwdActivityContract;
import com.evvirio.qhyseniorslibrary.mvp.presenter.ForgetPwdActivityPresenter;
import com.evvirio.qhyseniorslibrary.utils.CountDownTimerUtil;
import com.trello.rxlifecycle2.LifecycleTransformer;

import javax.inject.Inject;

public class ForgetPwdActivity extends BaseActivity implements ForgetPwdActivityContract.View {
    @Inject
    ForgetPwdActivityPresenter presenter;
    @BindView(R.id.phoneNumber)
    EditText phoneNumber;
    @BindView(R.id.getVerCode)
    Button getVerCode;
    @BindView(R.id.verCode)
    EditText verCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);

        toolBarInit();
        // The presenter is injected before any click can reach toGetVerCode or toSubmit, and both
        // call it directly.
        DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this, this))
                .build()
                .inject(this);
        ButterKnife.bind(this);
        navTitleText.setText("忘记密码");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSendValidCodeSuccess() {
        CountDownTimerUtil.startCountDown(getVerCode);
    }

    @Override
    public void onValidSuccess(String token) {

    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // Gives the presenter an RxLifecycle transformer tied to this activity, so its streams end
        // at the matching lifecycle event.
        return bindToLifecycle();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any child returning RESULT_OK makes this screen
        // forward the same Intent and close; LoginActivity then reads its phone and password
        // extras.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    public void toGetVerCode(View view) {
        // The phone text goes to the presenter with no check here, even if it is empty.
        presenter.toSendValidCode(phoneNumber.getText().toString());
    }

    public void toSubmit(View view) {
        // The code comes first and the phone second, in the presenter's argument order.
        presenter.toValid(verCode.getText().toString(), phoneNumber.getText().toString());
    }
}
