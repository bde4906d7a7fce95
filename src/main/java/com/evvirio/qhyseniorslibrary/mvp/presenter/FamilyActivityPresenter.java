/*
 * Requests pages of activity records for one bindId and reports them to the view through
 * backRefreshData or backLoadMoreData. Both methods send the same request with the caller's page
 * size and number; they differ only in which view callback gets a successful result. Each stream
 * applies the view's lifecycle transformer, runs on the io scheduler and delivers on the main
 * thread. The loading dialog opens on subscription and closes in onNext or onError. A non-success
 * code only shows a toast, while a thrown error also calls backRefreshData(null).
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.evvirio.qhyseniorslibrary.Contants;
import com.evvirio.qhyseniorslibrary.bean.ActivityDataBean;
import com.evvirio.qhyseniorslibrary.bean.Response;
import com.evvirio.qhyseniorslibrary.http.ApiService;
import com.evvirio.qhyseniorslibrary.http.HttpUtils;
import com.evvirio.qhyseniorslibrary.mvp.contract.FamilyActivityContract;
import com.example.xsl.corelibrary.http.ThrowableTool;
import com.example.xsl.corelibrary.mvp.BaseIView;
import com.example.xsl.corelibrary.mvp.biz.BasePresenterlmpl;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class FamilyActivityPresenter extends BasePresenterlmpl implements FamilyActivityContract.Presenter{

    /**
     * Built from the base class's retrofit when the field initializers run, right after
     * super(context).
     */
    private ApiService apiService = HttpUtils.getService(retrofit);
    private FamilyActivityContract.View mView;

    @Inject
    public FamilyActivityPresenter(Activity context, BaseIView iView) {
        super(context);
        // The injected view must implement the contract's View, or this cast throws
        // ClassCastException.
        mView = (FamilyActivityContract.View)iView;
    }

    @Override
    public void getRefreshData(String bindId, int pageSize, int pageNum) {
        // pageSize and pageNum are sent to the server unchanged; no bounds are checked here.
        apiService.activityList(bindId, pageSize, pageNum).compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<Response<List<ActivityDataBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Response<List<ActivityDataBean>>  t) {
                        // The dialog closes on the first item because onComplete does nothing. A
                        // non-success code leaves the view with only the toast and no callback.
                        dismissLoadingDialog();
                        if(t.getCode() == Contants.CODE_SUCCESS){
                            mView.backRefreshData(t.getData());
                        }else{
                            showToast(t.getMessage());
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

    /**
     * Sends the same request as getRefreshData, so the caller decides which page pageNum names;
     * the two differ only in the callback used on success.
     */
    @Override
    public void getLoadMoreData(String bindId, int pageSize, int pageNum) {
        apiService.activityList(bindId, pageSize, pageNum).compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<Response<List<ActivityDataBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Response<List<ActivityDataBean>>  t) {
                        dismissLoadingDialog();
                        if(t.getCode() == Contants.CODE_SUCCESS){
                            // A successful page goes to backLoadMoreData instead of
                            // backRefreshData.
                            mView.backLoadMoreData(t.getData());
                        }else{
                            showToast(t.getMessage());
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
