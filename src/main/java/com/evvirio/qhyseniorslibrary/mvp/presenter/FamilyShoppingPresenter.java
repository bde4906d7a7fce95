/*
 * Loads pages of shopping records for one bindId through shoppingList and returns them to the view
 * on the main thread. getRefreshData and getLoadMoreData make the same request with the caller's
 * page size and page number. They differ only in whether a successful page goes to backRefreshData
 * or to backLoadMoreData. Each request shows a loading dialog when subscribed and dismisses it in
 * onNext or onError. A non-success code only shows the server message as a toast. A thrown error
 * shows the ThrowableTool message and calls backRefreshData(null).
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.evvirio.qhyseniorslibrary.Contants;
import com.evvirio.qhyseniorslibrary.bean.Response;
import com.evvirio.qhyseniorslibrary.bean.ShoppingDataBean;
import com.evvirio.qhyseniorslibrary.http.ApiService;
import com.evvirio.qhyseniorslibrary.http.HttpUtils;
import com.evvirio.qhyseniorslibrary.mvp.contract.FamilyShoppingContract;
import com.example.xsl.corelibrary.http.ThrowableTool;
import com.example.xsl.corelibrary.mvp.BaseIView;
import com.example.xsl.corelibrary.mvp.biz.BasePresenterlmpl;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class FamilyShoppingPresenter extends BasePresenterlmpl implements FamilyShoppingContract.Presenter {

    private FamilyShoppingContract.View mView;
    /**
     * Runs after super(activity), so it reads the inherited retrofit as the base constructor left
     * it.
     */
    private ApiService apiService= HttpUtils.getService(retrofit);

    @Inject
    public FamilyShoppingPresenter(Activity activity,BaseIView iView) {
        super(activity);
        // Throws ClassCastException if the injected BaseIView does not also implement
        // FamilyShoppingContract.View.
        mView= (FamilyShoppingContract.View) iView;
    }

    @Override
    public void getRefreshData(String bindId, int pageSize, int pageNum) {
        apiService.shoppingList(bindId, pageSize, pageNum)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<Response<List<ShoppingDataBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The dialog appears when the subscription is made, before the request
                        // returns.
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Response<List<ShoppingDataBean>> listResponse) {
                        // Dismissing before the code check closes the dialog on both the success
                        // and the failure branch.
                        dismissLoadingDialog();
                        // A non-success code leaves the view without a callback; only the toast
                        // reports it.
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
        // pageSize and pageNum are passed through unchanged; choosing the next page is up to the
        // caller.
        apiService.shoppingList(bindId, pageSize, pageNum)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<Response<List<ShoppingDataBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Response<List<ShoppingDataBean>> listResponse) {
                        dismissLoadingDialog();
                        if (listResponse.getCode()==Contants.CODE_SUCCESS) {
                            // A successful page goes to backLoadMoreData rather than
                            // backRefreshData, the one difference from getRefreshData.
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
