/*
 * Loads one shopping item's details by id through the ApiService on an IO thread and delivers the
 * result on the main thread. A success code passes the response data to the view's getData. Any
 * other code shows the server message as a toast, and errors show ThrowableTool.backMsg text. A
 * loading dialog opens on subscribe and is closed on response, error or completion.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.evvirio.qhyseniorslibrary.Contants;
import com.evvirio.qhyseniorslibrary.bean.Response;
import com.evvirio.qhyseniorslibrary.bean.ShoppingDetailsDataBean;
import com.evvirio.qhyseniorslibrary.http.ApiService;
import com.evvirio.qhyseniorslibrary.http.HttpUtils;
import com.evvirio.qhyseniorslibrary.mvp.contract.ShoppingDetailsActivityContract;
import com.example.xsl.corelibrary.http.ThrowableTool;
import com.example.xsl.corelibrary.mvp.BaseIView;
import com.example.xsl.corelibrary.mvp.biz.BasePresenterlmpl;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ShoppingDetailsActivityPresenter extends BasePresenterlmpl implements ShoppingDetailsActivityContract.Presenter {

    private ApiService apiService= HttpUtils.getService(retrofit);
    private ShoppingDetailsActivityContract.View mView;

    @Inject
    public ShoppingDetailsActivityPresenter(Activity activity, BaseIView iView) {
        super(activity);
        // Fails with ClassCastException unless the injected view implements
        // ShoppingDetailsActivityContract.View.
        mView = (ShoppingDetailsActivityContract.View)iView;
    }

    @Override
    public void getData(String id) {
        apiService.shoppingDetails(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribeWith(new Observer<Response<ShoppingDetailsDataBean>>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Response<ShoppingDetailsDataBean> response) {
                        // Closes the dialog as soon as a response arrives, before the view is
                        // updated or a toast is shown.
                        dismissLoadingDialog();
                        if(response.getCode()==Contants.CODE_SUCCESS){
                            // Only a response whose code equals Contants.CODE_SUCCESS reaches the
                            // view; getData may still be null if the server sent none.
                            mView.getData(response.getData());
                        }else{
                            showToast(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete is not called after onError, so the dialog is dismissed here
                        // as well.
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
