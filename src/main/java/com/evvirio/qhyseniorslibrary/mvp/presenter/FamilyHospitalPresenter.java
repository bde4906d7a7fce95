/*
 * Loads pages of hospital records for one bindId and returns them to the view on the main thread.
 * getRefreshData and getLoadMoreData send the same hospitalList request with the caller's page
 * size and page number. A successful page goes to backRefreshData or backLoadMoreData, depending
 * on which method made the request. Each request shows a loading dialog when subscribed and
 * dismisses it in onNext or onError. A non-success code only shows the server message as a toast.
 * A thrown error shows the ThrowableTool message and calls backRefreshData(null).
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.evvirio.qhyseniorslibrary.Contants;
import com.evvirio.qhyseniorslibrary.bean.HospitalDataBean;
import com.evvirio.qhyseniorslibrary.bean.Response;
import com.evvirio.qhyseniorslibrary.http.ApiService;
import com.evvirio.qhyseniorslibrary.http.HttpUtils;
import com.evvirio.qhyseniorslibrary.mvp.contract.FamilyHospitalContract;
import com.example.xsl.corelibrary.http.ThrowableTool;
import com.example.xsl.corelibrary.mvp.BaseIView;
import com.example.xsl.corelibrary.mvp.biz.BasePresenterlmpl;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class FamilyHospitalPresenter extends BasePresenterlmpl implements FamilyHospitalContract.Presenter {

    private FamilyHospitalContract.View mView;
    /**
     * The initializer runs after super(activity), so the inherited retrofit is read as the base
     * constructor left it.
     */
    private ApiService apiService= HttpUtils.getService(retrofit);

    @Inject
    public FamilyHospitalPresenter(Activity activity,BaseIView iView) {
        super(activity);
        mView= (FamilyHospitalContract.View) iView;
    }

    @Override
    public void getRefreshData(String bindId, int pageSize, int pageNum) {
        apiService.hospitalList(bindId, pageSize, pageNum)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<Response<List<HospitalDataBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The dialog opens when the subscription is made, before the response
                        // arrives.
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Response<List<HospitalDataBean>> listResponse) {
                        // The dialog is dismissed before the code check so that it closes on both
                        // branches.
                        dismissLoadingDialog();
                        // With a non-success code the view gets no callback, so any refresh
                        // indicator it started is left to the view to handle.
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
        // pageSize and pageNum go to the server exactly as given; this method neither computes nor
        // stores the page number.
        apiService.hospitalList(bindId, pageSize, pageNum)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<Response<List<HospitalDataBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Response<List<HospitalDataBean>> listResponse) {
                        dismissLoadingDialog();
                        if (listResponse.getCode()==Contants.CODE_SUCCESS) {
                            // A successful page goes to backLoadMoreData instead of
                            // backRefreshData; that choice is the only thing that separates this
                            // method from getRefreshData.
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
