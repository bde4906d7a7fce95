/*
 * Drives the screen that looks up, binds, unbinds and shows an elder for the signed-in user. Each
 * of the four methods opens a loading dialog with its own message before subscribing. Each then
 * sends one request through the shared ApiService and closes the dialog in onError or onComplete.
 * The user id is read from CelerySpUtils under "USER_ID" on each call that needs it. Lookup and
 * detail results go back to the view. Bind and unbind instead broadcast a family-list update on
 * RxBus, return to MainActivity and finish this activity.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;
import android.content.Intent;

import com.evvirio.qhyseniorslibrary.Contants;
import com.evvirio.qhyseniorslibrary.aty.MainActivity;
import com.evvirio.qhyseniorslibrary.bean.ElderDetail;
import com.evvirio.qhyseniorslibrary.bean.ElderInfo;
import com.evvirio.qhyseniorslibrary.bean.Response;
import com.evvirio.qhyseniorslibrary.http.ApiService;
import com.evvirio.qhyseniorslibrary.http.HttpUtils;
import com.evvirio.qhyseniorslibrary.mvp.contract.AddFamilyArchivesActivityContract;
import com.example.xsl.corelibrary.bus.EventBase;
import com.example.xsl.corelibrary.bus.RxBus;
import com.example.xsl.corelibrary.http.ThrowableTool;
import com.example.xsl.corelibrary.mvp.BaseIView;
import com.example.xsl.corelibrary.mvp.biz.BasePresenterlmpl;
import com.example.xsl.corelibrary.utils.CelerySpUtils;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddFamilyArchivesActivityPresenter extends BasePresenterlmpl implements AddFamilyArchivesActivityContract.Presenter{

    private AddFamilyArchivesActivityContract.View view;
    /**
     * Built from the base class's retrofit when the field initializers run, just after
     * super(context); all four requests share it.
     */
    private ApiService apiService = HttpUtils.getService(retrofit);

    @Inject
    public AddFamilyArchivesActivityPresenter(Activity context, BaseIView iView) {
        super(context);
        // The injected view must implement the contract's View, or this cast throws
        // ClassCastException.
        view = (AddFamilyArchivesActivityContract.View)iView;
    }

    @Override
    public void getElder(String identity) {
        showLoadingDialog("正在查询...");
        // In RxJava the subscribeOn nearest the source decides where the request runs, so here and
        // in the other three methods the request runs on the io scheduler.
        apiService.getElder(identity,CelerySpUtils.getString("USER_ID")).subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindLifecycle())
                .subscribeWith(new Observer<ElderInfo>() {
                    // Left empty because the dialog was already shown before subscribing.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ElderInfo t) {
                        // On success the whole ElderInfo goes to backElder, not just a data field;
                        // the dialog stays open until onComplete.
                        if(t.getCode() == Contants.CODE_SUCCESS){
                            view.backElder(t);
                        }else{
                            showToast(t.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String msg = ThrowableTool.backMsg(e);
                        showToast(msg);
                        // onComplete is not called after an error
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void bindElder(String relation, String memberId) {
        showLoadingDialog("正在绑定长者...");
        // The body is a JSON object with three string keys, e.g.
        // {"customerRegisterId":"42","relation":"son","memberId":"7"}; Gson writes them in the
        // HashMap's iteration order, which JSON readers ignore.
        Map<String,String> params = new HashMap<>();
        params.put("customerRegisterId", CelerySpUtils.getString("USER_ID"));
        params.put("relation",relation);
        params.put("memberId",memberId);
        // The media type declares UTF-8, and RequestBody.create uses that charset to encode the
        // JSON string.
        RequestBody requestBody = RequestBody.create(MediaType.
                        parse("application/json;charset=UTF-8"),
                new Gson().toJson(params));
        apiService.bindElder(requestBody).subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindLifecycle())
                .subscribeWith(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response t) {
                        if(t.getCode() == Contants.CODE_SUCCESS){
                            // Posting before leaving lets any screen listening for
                            // "rxbus_familylist_update" reload its list; the payload is an empty
                            // string.
                            RxBus.getInstance().post(new EventBase("rxbus_familylist_update",""));
                            Intent intent = new Intent(mContext, MainActivity.class);
                            // REORDER_TO_FRONT brings an existing MainActivity in this task to the
                            // front instead of stacking a new one; finish then removes this screen
                            // so Back does not return to it.
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            mContext.startActivity(intent);
                            mContext.finish();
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

    @Override
    public void deleteByElderId(String memberId) {
        showLoadingDialog("正在解绑长者...");
        // Unbinding sends the elder's memberId together with the stored user id.
        apiService.deleteByElderId(memberId,CelerySpUtils.getString("USER_ID")).subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindLifecycle())
                .subscribeWith(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response t) {
                        // Success is handled as in bindElder: broadcast the list update, then
                        // return to MainActivity and close this screen.
                        if(t.getCode() == Contants.CODE_SUCCESS){
                            RxBus.getInstance().post(new EventBase("rxbus_familylist_update",""));
                            Intent intent = new Intent(mContext, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            mContext.startActivity(intent);
                            mContext.finish();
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

    @Override
    public void getElderDetail(String bindId) {
        // The detail is fetched by bindId, not by identity or memberId.
        showLoadingDialog("正在加载...");
        apiService.elderDetail(bindId).subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindLifecycle())
                .subscribeWith(new Observer<ElderDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ElderDetail t) {
                        if(t.getCode() == Contants.CODE_SUCCESS){
                            // Only the data payload is passed on here, unlike getElder, which
                            // passes the whole response.
                            view.backElderDetail(t.getData());
                        }else{
                            showToast(t.getMessage());
                            // Failure codes and thrown errors both call backElderDetail(null), so
                            // the view must handle a null detail.
                            view.backElderDetail(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String msg = ThrowableTool.backMsg(e);
                        showToast(msg);
                        dismissLoadingDialog();
                        view.backElderDetail(null);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                });
    }
}
