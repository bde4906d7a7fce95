/*
 * Validates phone and registration input, then sends a verification-code or registration request
 * through the ApiService and reports the result to the view on the main thread. Each request shows
 * a loading dialog when subscribed and closes it on completion or error. A response whose code
 * equals Contants.CODE_SUCCESS goes to the view's callback. Any other code shows the server
 * message as a toast, and a network or parse error shows the text from ThrowableTool.backMsg. The
 * view's bindLifecycle transformer is composed into both chains.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.evvirio.qhyseniorslibrary.Contants;
import com.evvirio.qhyseniorslibrary.bean.Response;
import com.evvirio.qhyseniorslibrary.http.ApiService;
import com.evvirio.qhyseniorslibrary.http.HttpUtils;
import com.evvirio.qhyseniorslibrary.mvp.contract.RegistActivityContract;
import com.example.xsl.corelibrary.http.ThrowableTool;
import com.example.xsl.corelibrary.mvp.BaseIView;
import com.example.xsl.corelibrary.mvp.biz.BasePresenterlmpl;
import com.example.xsl.corelibrary.utils.CeleryToolsUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RegistActivityPresenter extends BasePresenterlmpl implements RegistActivityContract.Presenter {

    private RegistActivityContract.View view;
    /**
     * Field initializers run after the super constructor returns, so this uses whatever retrofit
     * the base class holds at that point.
     */
    private ApiService apiService = HttpUtils.getService(retrofit);

    @Inject
    public RegistActivityPresenter(Activity activity, BaseIView iView) {
        super(activity);
        // The injected BaseIView must implement RegistActivityContract.View, or construction
        // throws ClassCastException.
        view = (RegistActivityContract.View) iView;
    }

    @Override
    public void doSendVerCode(String phone) {
        // Checked before any network call, so an invalid number never reaches the server or opens
        // the dialog.
        if (!CeleryToolsUtils.isPhoneNumberValid(phone)) {
            showToast("请输入正确的手机号码");
            return;
        }
        apiService.sendVerificationCode(phone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindLifecycle())
                .subscribeWith(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog("发送中...");
                    }

                    @Override
                    public void onNext(Response response) {
                        // Only the exact success code counts; every other code, including other
                        // 2xx-like values, is treated as a failure message.
                        if (response.getCode() == Contants.CODE_SUCCESS) {
                            view.onSendCodeSuccess();
                        } else {
                            showToast(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava calls either onError or onComplete, not both, so the dialog must
                        // also be closed here.
                        String msg = ThrowableTool.backMsg(e);
                        showToast(msg);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void doRegist(String code, String password, String newpassword, String phone) {
        // Checks run in order (code, phone, both passwords non-empty, passwords equal) and only
        // the first failing one shows its toast. For example, an empty code with an invalid phone
        // shows only "请输入验证码".
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        if (!CeleryToolsUtils.isPhoneNumberValid(phone)) {
            showToast("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(newpassword)) {
            showToast("请输入密码");
            return;
        }
        if (!TextUtils.equals(password, newpassword)) {
            showToast("两次输入密码不相等");
            return;
        }
        // Only the first password is sent; newpassword serves solely as the confirmation compared
        // above.
        apiService.regist(phone, password, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindLifecycle())
                .subscribeWith(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog("正在注册...");
                    }

                    @Override
                    public void onNext(Response response) {
                        if (response.getCode() == Contants.CODE_SUCCESS) {
                            // Hands the submitted phone and password to the view, so it can reuse
                            // the credentials after registering.
                            view.onRegistSuccess(phone, password);
                        } else {
                            showToast(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Closes the dialog here because onComplete does not follow an error.
                        String msg = ThrowableTool.backMsg(e);
                        showToast(msg);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                });
    }
}
