/*
 * Fetches one log entry's details by id and passes the payload of a successful response to the
 * view. The request is made on the io scheduler and answered on the Android main thread. A loading
 * dialog is shown from subscription until a result, error or completion arrives.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.evvirio.qhyseniorslibrary.Contants;
import com.evvirio.qhyseniorslibrary.bean.LogDataBean;
import com.evvirio.qhyseniorslibrary.bean.Response;
import com.evvirio.qhyseniorslibrary.http.ApiService;
import com.evvirio.qhyseniorslibrary.http.HttpUtils;
import com.evvirio.qhyseniorslibrary.mvp.contract.LogDetailsActivityContract;
import com.example.xsl.corelibrary.http.ThrowableTool;
import com.example.xsl.corelibrary.mvp.BaseIView;
import com.example.xsl.corelibrary.mvp.biz.BasePresenterlmpl;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LogDetailsActivityPresenter extends BasePresenterlmpl implements LogDetailsActivityContract.Presenter {

    private ApiService apiService;
    private LogDetailsActivityContract.View mView;



    @Inject
    public LogDetailsActivityPresenter(Activity activity, BaseIView iView) {
        super(activity);
        // This reads the retrofit field prepared by BasePresenterlmpl, so it has to follow
        // super(). The cast on the next line throws ClassCastException when the injected view is
        // not a LogDetailsActivityContract.View.
        apiService = HttpUtils.getService(retrofit);
        this.mView = (LogDetailsActivityContract.View) iView;
    }

    @Override
    public void getData(String logId) {

        apiService.logDetails(logId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribeWith(new Observer<Response<LogDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Response<LogDataBean> response) {
                        // Dismissing first means the dialog is gone before the view reacts. On a
                        // normal run, onComplete then dismisses it once more.
                        dismissLoadingDialog();
                        // A non-success code shows the server message and does not call the view,
                        // so the screen keeps whatever it showed before.
                        if (response.getCode() == Contants.CODE_SUCCESS) {
                            mView.getData(response.getData());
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
