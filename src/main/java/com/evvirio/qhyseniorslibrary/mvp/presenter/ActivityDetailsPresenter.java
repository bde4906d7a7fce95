/*
 * Fetches one activity record by id and hands it to the view. getData runs the request on the io
 * scheduler and delivers results on the main thread. It also applies the view's lifecycle
 * transformer to the stream. The loading dialog opens on subscription and is closed again in
 * onNext, onError and onComplete. A success code passes the payload to the view; any other code or
 * a thrown error only shows a toast, so the view gets no callback on failure.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.evvirio.qhyseniorslibrary.Contants;
import com.evvirio.qhyseniorslibrary.bean.ActivityDataBean;
import com.evvirio.qhyseniorslibrary.bean.Response;
import com.evvirio.qhyseniorslibrary.http.ApiService;
import com.evvirio.qhyseniorslibrary.http.HttpUtils;
import com.evvirio.qhyseniorslibrary.mvp.contract.ActivityDetailsContract;
import com.example.xsl.corelibrary.http.ThrowableTool;
import com.example.xsl.corelibrary.mvp.BaseIView;
import com.example.xsl.corelibrary.mvp.biz.BasePresenterlmpl;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ActivityDetailsPresenter extends BasePresenterlmpl implements ActivityDetailsContract.Presenter{

    private ActivityDetailsContract.View mView;
    /**
     * Field initializers run after super(context) returns, so this uses whatever retrofit the base
     * class has set by then.
     */
    private ApiService apiService = HttpUtils.getService(retrofit);

    @Inject
    public ActivityDetailsPresenter(Activity context, BaseIView iView) {
        super(context);
        // The injected view must implement the contract's View, or this cast throws
        // ClassCastException during construction.
        mView = (ActivityDetailsContract.View)iView;
    }

    @Override
    public void getData(String activityId) {
        apiService.activityDetails(activityId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribeWith(new Observer<Response<ActivityDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Response<ActivityDataBean> t) {
                        dismissLoadingDialog();
                        // Only Contants.CODE_SUCCESS counts as success; for every other code the
                        // server's message is shown and the view is not called.
                        if(t.getCode() == Contants.CODE_SUCCESS){
                            mView.getData(t.getData());
                        }else{
                            showToast(t.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
