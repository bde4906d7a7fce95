/*
 * Loads pages of log records for one bindId through logList and hands them to the view on the main
 * thread. getRefreshData sends a successful page to backRefreshData and getLoadMoreData sends it
 * to backLoadMoreData; otherwise the two methods issue the same request with the caller's page
 * size and page number. Each request opens a loading dialog on subscription and closes it in
 * onNext or onError. A non-success code only shows the server message as a toast. A thrown error
 * shows the ThrowableTool message and calls backRefreshData(null).
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.evvirio.qhyseniorslibrary.Contants;
import com.evvirio.qhyseniorslibrary.bean.LogDataBean;
import com.evvirio.qhyseniorslibrary.bean.Response;
import com.evvirio.qhyseniorslibrary.http.ApiService;
import com.evvirio.qhyseniorslibrary.http.HttpUtils;
import com.evvirio.qhyseniorslibrary.mvp.contract.FamilyLogContract;
import com.example.xsl.corelibrary.http.ThrowableTool;
import com.example.xsl.corelibrary.mvp.BaseIView;
import com.example.xsl.corelibrary.mvp.biz.BasePresenterlmpl;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class FamilyLogPresenter extends BasePresenterlmpl implements FamilyLogContract.Presenter {

    private FamilyLogContract.View mView;
    /**
     * Runs after super(activity) completes, so the retrofit inherited from BasePresenterlmpl is
     * already in the state the base constructor set.
     */
    private ApiService apiService= HttpUtils.getService(retrofit);

    @Inject
    public FamilyLogPresenter(Activity activity,BaseIView iView) {
        super(activity);
        // Throws ClassCastException if the injected view does not implement
        // FamilyLogContract.View.
        mView= (FamilyLogContract.View) iView;
    }

    @Override
    public void getRefreshData(String bindId, int pageSize, int pageNum) {
        apiService.logList(bindId, pageSize, pageNum)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<Response<List<LogDataBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The dialog opens as soon as the subscription exists, before any reply.
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Response<List<LogDataBean>> listResponse) {
                        // The dialog is closed first so that it goes away whether or not the code
                        // is a success.
                        dismissLoadingDialog();
                        // A non-success code gives no view callback, only the server's message.
                        if (listResponse.getCode()==Contants.CODE_SUCCESS) {
                            mView.backRefreshData(listResponse.getData());
                        } else {
                            showToast(listResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure shows its message; backRefreshData(null) keeps the list and
                        // stops the indicators.
                        e.printStackTrace();
                        dismissLoadingDialog();
                        showToast(ThrowableTool.backMsg(e));
                        mView.backRefreshData(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getLoadMoreData(String bindId, int pageSize, int pageNum) {
        // The caller supplies pageNum; this presenter keeps no paging state of its own.
        apiService.logList(bindId, pageSize, pageNum)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<Response<List<LogDataBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Response<List<LogDataBean>> listResponse) {
                        dismissLoadingDialog();
                        if (listResponse.getCode()==Contants.CODE_SUCCESS) {
                            // Success is routed to backLoadMoreData, which is the only difference
                            // from the refresh request.
                            mView.backLoadMoreData(listResponse.getData());
                        } else {
                            showToast(listResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure shows its message; backRefreshData(null) keeps the list and the
                        // page number and stops the indicators.
                        e.printStackTrace();
                        dismissLoadingDialog();
                        showToast(ThrowableTool.backMsg(e));
                        mView.backRefreshData(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
