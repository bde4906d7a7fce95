/*
 * Loads a member's fee records page by page, plus one record's detail, through the ApiService
 * built in the constructor; each request body is built from a map. Refresh resets pageNum to 1,
 * and load-more raises it and steps it back on failure. Refresh and detail show a loading dialog
 * while they run; load-more does not. Failure codes and errors only show a message, so the view is
 * called on success only.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.evvirio.qhyseniorslibrary.Contants;
import com.evvirio.qhyseniorslibrary.bean.YearFeeDetail;
import com.evvirio.qhyseniorslibrary.http.ApiService;
import com.evvirio.qhyseniorslibrary.http.HttpUtils;
import com.evvirio.qhyseniorslibrary.mvp.contract.NianFeiHintActivityContract;
import com.evvirio.qhyseniorslibrary.mvp.model.YearFeeHintInfo;
import com.evvirio.qhyseniorslibrary.utils.MapUtil;
import com.evvirio.qhyseniorslibrary.utils.RequestBodyUtil;
import com.example.xsl.corelibrary.http.ThrowableTool;
import com.example.xsl.corelibrary.mvp.BaseIView;
import com.example.xsl.corelibrary.mvp.biz.BasePresenterlmpl;
import com.example.xsl.corelibrary.utils.CelerySpUtils;
import com.example.xsl.corelibrary.utils.CeleryToast;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

public class NianFeiHintActivityPresenter
        extends BasePresenterlmpl implements NianFeiHintActivityContract.Presenter{
    private NianFeiHintActivityContract.View view;
    private ApiService apiService;
    /**
     * Page counter for the fee list; starts at 1 with 15 items per page.
     */
    private int pageNum =1;
    private int pageSize=15;

    @Inject
    public NianFeiHintActivityPresenter(Activity context, BaseIView view) {
        super(context);
        this.view = (NianFeiHintActivityContract.View) view;
        apiService = HttpUtils.getService(retrofit);
    }

    @Override
    public void getRefreshData(final String searchDate) {
        pageNum=1;
        Map<String, Object> map = MapUtil.get();
        // memberId is read from the stored USER_ID string on every call, so it follows whichever
        // user is saved at that time; searchDate is passed through unchanged.
        map.put("memberId", CelerySpUtils.getString("USER_ID"));
        map.put("pageSize",pageSize);
        map.put("pageNum",pageNum);
        map.put("searchDate",searchDate);

        apiService.monthFee(RequestBodyUtil.get(map))
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindLifecycle())
                .subscribeWith(new Observer<YearFeeHintInfo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Shown on subscribe and closed in onError or onComplete; onNext leaves it
                        // for onComplete to close.
                        showLoadingDialog();
                    }
                    @Override
                    public void onNext(YearFeeHintInfo yearFeeHintInfo) {
                        if(yearFeeHintInfo!=null){
                            // Success needs Contants.CODE_SUCCESS. This response carries its
                            // failure text in getMessage, and on failure the view is not called.
                            if(yearFeeHintInfo.getCode()==Contants.CODE_SUCCESS){

                                view.backRefresh(yearFeeHintInfo.getData());

                            }else{
                                CeleryToast.showShort(mContext,yearFeeHintInfo.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        String s = ThrowableTool.backMsg(throwable);
                        showToast(s);
                        // The dialog is closed here because onComplete does not run after onError.
                        dismissLoadingDialog();

                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                });

    }

    @Override
    public void getLoadMoreData(final String searchDate) {
        // Raised before the request, with no loading dialog: after a refresh the first load-more
        // asks for page 2.
        pageNum++;
        Map<String, Object> map = MapUtil.get();
        map.put("memberId", CelerySpUtils.getString("USER_ID"));
        map.put("pageSize",pageSize);
        map.put("pageNum",pageNum);
        map.put("searchDate",searchDate);

        apiService.monthFee(RequestBodyUtil.get(map))
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindLifecycle())
                .subscribeWith(new Observer<YearFeeHintInfo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    @Override
                    public void onNext(YearFeeHintInfo yearFeeHintInfo) {
                        if(yearFeeHintInfo!=null){
                            if(yearFeeHintInfo.getCode()==Contants.CODE_SUCCESS){

                                view.backMore(yearFeeHintInfo.getData());

                            }else{
                                pageNum--;// not loaded: the next load-more asks for it again
                                CeleryToast.showShort(mContext,yearFeeHintInfo.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A load-more error only shows a toast and steps the page back; the view is
                        // not called.
                        String s = ThrowableTool.backMsg(throwable);
                        showToast(s);
                        pageNum--;

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getDetail(String id) {
        // Only the record id is sent; the detail request does not touch pageNum.
        Map<String, Object> map = MapUtil.get();
        map.put("id", id);

        apiService.monthFeeDetail(RequestBodyUtil.get(map))
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindLifecycle())
                .subscribeWith(new Observer<YearFeeDetail>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        showLoadingDialog();
                    }
                    @Override
                    public void onNext(YearFeeDetail yearFeeDetail) {
                        if(yearFeeDetail!=null){
                            if(yearFeeDetail.getCode()==Contants.CODE_SUCCESS){
                                // The view receives the response's data only on CODE_SUCCESS;
                                // other codes only show the message.
                                view.backDetail(yearFeeDetail.getData());
                            }else{
                                CeleryToast.showShort(mContext,yearFeeDetail.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        String s = ThrowableTool.backMsg(throwable);
                        showToast(s);
                        // As in refresh, the dialog must be closed here since an error ends the
                        // stream without onComplete.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                });

    }
}
