/*
 * Drives a password-reset screen in two steps: toSendValidCode asks the server to send a
 * verification code to a phone number, and toValid submits the entered code together with that
 * phone number. Both methods check their input locally first and return with a toast before any
 * request is made. Each request runs on the io scheduler and delivers results on the Android main
 * thread. A loading dialog is shown from subscription until a result, error or completion arrives.
 * On success each method calls its own view callback; otherwise the server's message or
 * ThrowableTool's error text is shown.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.evvirio.qhyseniorslibrary.Contants;
import com.evvirio.qhyseniorslibrary.bean.Response;
import com.evvirio.qhyseniorslibrary.http.ApiService;
import com.evvirio.qhyseniorslibrary.http.HttpUtils;
import com.evvirio.qhyseniorslibrary.mvp.contract.ForgetPwdActivityContract;
import com.example.xsl.corelibrary.http.ThrowableTool;
import com.example.xsl.corelibrary.mvp.BaseIView;
import com.example.xsl.corelibrary.mvp.biz.BasePresenterlmpl;
import com.example.xsl.corelibrary.utils.CeleryToolsUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ForgetPwdActivityPresenter extends BasePresenterlmpl implements ForgetPwdActivityContract.Presenter {

    private ApiService apiService;
    private ForgetPwdActivityContract.View view;

    @Inject
    public ForgetPwdActivityPresenter(Activity context, BaseIView iView) {
        super(context);
        // This reads the retrofit field inherited from BasePresenterlmpl, so it only works after
        // super() has run.
        apiService = HttpUtils.getService(retrofit);
        // The cast throws ClassCastException at construction if the injected BaseIView does not
        // implement ForgetPwdActivityContract.View.
        this.view = (ForgetPwdActivityContract.View) iView;
    }


    @Override
    public void toSendValidCode(String phone) {
        // An invalid phone returns before any request, so no loading dialog appears.
        if (!CeleryToolsUtils.isPhoneNumberValid(phone)) {
            showToast("请输入正确的手机号码");
            return;
        }
        apiService.sendVerificationCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindLifecycle())
                .subscribeWith(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        showLoadingDialog("发送中...");
                    }

                    @Override
                    public void onNext(Response response) {
                        // The server reports success with code 200. Any other code
                        // only shows the server's message.
                        if (response.getCode() == Contants.CODE_SUCCESS) {
                            view.onSendValidCodeSuccess();
                        } else {
                            showToast(response.getMessage());
                        }
                        // The dialog is dismissed after the view callback or toast. onComplete
                        // dismisses it again, so a normal run calls dismissLoadingDialog twice.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = ThrowableTool.backMsg(e);
                        showToast(message);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();

                    }
                });
    }


    @Override
    public void toValid(String code, String phone) {
        if (!CeleryToolsUtils.isPhoneNumberValid(phone)) {
            showToast("请输入正确的手机号码");
            return;
        }
        // The phone is checked before the code, so if both are wrong only the phone message
        // appears. The code's format is not checked here, only that it is non-empty.
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        apiService.judgeVerificationCode(phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindLifecycle())
                .subscribeWith(new Observer<Response>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        showLoadingDialog("验证中...");
                    }

                    @Override
                    public void onNext(Response response) {
                        dismissLoadingDialog();
                        // Unlike toSendValidCode, success here is code 0 or 100 rather than
                        // Contants.CODE_SUCCESS. The phone that was passed in is handed back to
                        // the view.
                        if (response.getCode() == 0||response.getCode()==100) {
                            view.onValidSuccess(phone);
                        } else {
                            showToast(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = ThrowableTool.backMsg(e);
                        showToast(message);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                });

    }
}
