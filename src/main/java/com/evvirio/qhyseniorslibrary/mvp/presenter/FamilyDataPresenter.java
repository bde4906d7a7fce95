/*
 * Fetches one elder's detail record by bindId and returns it to the view through backElderDetail,
 * showing a loading dialog for the length of the request. The request subscribes on the IO
 * scheduler, delivers results on the main thread, and passes through the view's bindLifecycle
 * transformer. A success code passes the record's data; a non-success code or a thrown error
 * passes null and shows a toast.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.evvirio.qhyseniorslibrary.Contants;
import com.evvirio.qhyseniorslibrary.bean.ElderDetail;
import com.evvirio.qhyseniorslibrary.http.ApiService;
import com.evvirio.qhyseniorslibrary.http.HttpUtils;
import com.evvirio.qhyseniorslibrary.mvp.contract.FamilyDataContract;
import com.example.xsl.corelibrary.http.ThrowableTool;
import com.example.xsl.corelibrary.mvp.BaseIView;
import com.example.xsl.corelibrary.mvp.biz.BasePresenterlmpl;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FamilyDataPresenter extends BasePresenterlmpl implements FamilyDataContract.Presenter {

    FamilyDataContract.View mView;
    /**
     * This initializer runs after super(activity) returns, so it sees the retrofit field the base
     * constructor leaves behind.
     */
    private ApiService apiService= HttpUtils.getService(retrofit);

    @Inject
    public FamilyDataPresenter(Activity activity, BaseIView iView) {
        super(activity);
        mView= (FamilyDataContract.View) iView;
    }

    @Override
    public void getElderDetail(String bindId) {
        // The dialog opens before the request is built and closes only in onError or onComplete,
        // so after a non-success reply it stays up until the stream completes.
        showLoadingDialog("正在加载...");
        apiService.elderDetail(bindId).subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(mView.bindLifecycle()).subscribeWith(new Observer<ElderDetail>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ElderDetail elderDetail) {
                // Both branches call backElderDetail, the failing one with null, so the view hears
                // back once for each reply.
                if(elderDetail.getCode()==Contants.CODE_SUCCESS){
                    mView.backElderDetail(elderDetail.getData());
                }else{
                    showToast(elderDetail.getMessage());
                    mView.backElderDetail(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // onError and onComplete never both run for one stream, so each of them has to
                // close the dialog.
                dismissLoadingDialog();
                String msg=ThrowableTool.backMsg(e);
                showToast(msg);
                mView.backElderDetail(null);
            }

            @Override
            public void onComplete() {
                dismissLoadingDialog();
            }
        });
    }
}
