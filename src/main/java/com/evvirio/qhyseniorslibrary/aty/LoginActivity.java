/*
 * A login screen that checks the account and password fields, then passes them and the login
 * button to an injected presenter. The presenter also receives the views for the enter and exit
 * animations, the keyboard listener and the password visibility toggle. The stored ACCOUNT value
 * refills the account field on each resume. Results from the forgot-password and register screens
 * store the returned phone and put the returned password in its field. A public static flag marks
 * whether an instance is between onCreate and onDestroy, and each creation stores IS_LOGIN as
 * false.
 */
package com.evvirio.qhyseniorslibrary.aty;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.di.component.DaggerActivityComponent;
import com.evvirio.qhyseniorslibrary.di.module.ActivityModule;
import com.evvirio.qhyseniorslibrary.mvp.contract.LoginActivityContract;
import com.evvirio.qhyseniorslibrary.mvp.presenter.LoginActivityPresenter;
import com.example.xsl.corelibrary.utils.CelerySpUtils;
import com.example.xsl.corelibrary.utils.CeleryToast;
import com.example.xsl.corelibrary.utils.CeleryToolsUtils;
import com.example.xsl.corelibrary.utils.OSUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginActivityContract.View {
    @Inject
    LoginActivityPresenter activityPresenter;
    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.activity_login)
    LinearLayout activityLogin;
    @BindView(R.id.passwordframelayout)
    FrameLayout passwordframelayout;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.toRegist)
    TextView toRegist;
    @BindView(R.id.pswxianshi)
    ImageView pswxianshi;
    @BindView(R.id.loginlayout)
    LinearLayout loginlayout;
    @BindView(R.id.logo_evvirio_iv)
    ImageView logoEvvirioIv;
    @BindView(R.id.logolayout)
    FrameLayout logolayout;
    @BindView(R.id.forgetpwd)
    TextView forgetpwd;
    /**
     * Static, so it is shared across instances: any onCreate sets it true and any onDestroy sets
     * it false.
     */
    public static boolean isAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setSwipeBackEnable(false);
        // Views are bound before injection here, and onResume needs both the presenter and the
        // bound views.
        ButterKnife.bind(this);
        DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this, this))
                .build()
                .inject(this);
        isAction = true;
        // Puts the cursor after whatever text the field holds at creation.
        account.setSelection(account.getText().toString().length());

        // IS_LOGIN is stored as false whenever this screen is created, before any login attempt.
        CelerySpUtils.putBoolen("IS_LOGIN", false);
        // When the app package is com.evvirio.FLSeniors, the logo image is hidden.
        if (getApplication().getPackageName().equals("com.evvirio.FLSeniors")) {
            logoEvvirioIv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume the account field is refilled from the stored ACCOUNT (the password is
        // never stored), and the enter animation and keyboard listener are set up again.
        account.setText(CelerySpUtils.getString("ACCOUNT"));
        activityPresenter.addEnterAnima(logolayout, account, passwordframelayout, loginTv, forgetpwd);
        activityPresenter.addkeyboardListener(this, loginlayout, logolayout);
        OSUtils.setStatusBarDarkText(this, false, false);
    }

    @OnClick({R.id.pswxianshi, R.id.login_tv, R.id.forgetpwd, R.id.activity_login, R.id.toRegist})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The checks run in order and stop at the first failure with a toast: empty account, then
        // a phone number CeleryToolsUtils rejects, then empty password. For example, a non-empty
        // account that fails the phone check never reaches the password check.
        if (id == R.id.login_tv) {
            if (TextUtils.isEmpty(account.getText().toString())) {
                CeleryToast.showShort(this, getString(R.string.edt_account_hint));
                return;
            }

            if (!CeleryToolsUtils.isPhoneNumberValid(account.getText().toString())) {
                CeleryToast.showShort(this, getString(R.string.edt_phone_hint));
                return;
            }
            if (TextUtils.isEmpty(password.getText().toString())) {
                CeleryToast.showShort(this, getString(R.string.edt_password_hint));
                return;
            }
            // loginTv is passed along with the credentials, so the presenter gets the button view
            // too.
            activityPresenter.doLogin(account.getText().toString(), password.getText().toString(), loginTv);
        } else if (id == R.id.forgetpwd) {
            Intent intent = new Intent(this, ForgetPwdActivity.class);
            // Forgot password and register both use request code 2, and onActivityResult does not
            // tell them apart, so it handles an OK result from either the same way.
            startActivityForResult(intent, 2);
        } else if (id == R.id.pswxianshi) {
            activityPresenter.setPswVisibleOrInVisible(pswxianshi, password);
        } else if (id == R.id.activity_login) {
            // A tap on the root layout hides the soft keyboard.
            CeleryToolsUtils.HideKeyboard(activityLogin);
        } else if (id == R.id.toRegist) {
            Intent intent1 = new Intent(this, RegistActivity.class);
            startActivityForResult(intent1, 2);
        }
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The phone is stored, as onResume runs next and fills the account from storage.
            //手机号码
            CelerySpUtils.putString("ACCOUNT", data.getStringExtra("phone"));
            //密码
            password.setText(data.getStringExtra("password"));
        }
    }

    @Override
    public void backLoginSuccess() {
        // Plays the exit animation on the views the enter animation used, plus the password field.
        activityPresenter.addExitAnima(logolayout, account, passwordframelayout, password, loginTv, forgetpwd);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is cleared after super.onDestroy, so it reads false once this instance is gone.
        isAction = false;
    }
}
