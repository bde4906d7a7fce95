/*
 * Backs the profile screen: it loads the stored user's profile, sends edited fields as a JSON
 * body, and uploads a new head image through OSSClientUtils. The profile calls use RxJava chains
 * bound to the view's lifecycle and compare response codes with Contants.CODE_SUCCESS. The upload
 * first fetches temporary credentials with a Retrofit callback when OSSClientUtils reports that
 * its client needs setting up. Each operation opens a loading dialog at its start and closes it on
 * its failure or completion paths.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;
import android.view.View;

import com.evvirio.qhyseniorslibrary.Contants;
import com.evvirio.qhyseniorslibrary.bean.MyProfile;
import com.evvirio.qhyseniorslibrary.bean.OssTsTBean;
import com.evvirio.qhyseniorslibrary.bean.Response;
import com.evvirio.qhyseniorslibrary.http.ApiService;
import com.evvirio.qhyseniorslibrary.http.HttpUtils;
import com.evvirio.qhyseniorslibrary.mvp.contract.MyProfileActivityContract;
import com.evvirio.qhyseniorslibrary.utils.OSSClientUtils;
import com.example.xsl.corelibrary.http.ThrowableTool;
import com.example.xsl.corelibrary.mvp.BaseIView;
import com.example.xsl.corelibrary.mvp.biz.BasePresenterlmpl;
import com.example.xsl.corelibrary.utils.CelerySpUtils;
import com.example.xsl.corelibrary.utils.CeleryToast;
import com.example.xsl.corelibrary.utils.L;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;

public class MyProfileActivityPresenter extends BasePresenterlmpl implements MyProfileActivityContract.Presenter {
    private MyProfileActivityContract.View view;
    private ApiService apiService;

    @Inject
    public MyProfileActivityPresenter(Activity activity, BaseIView view) {
        super(activity);
        this.view = (MyProfileActivityContract.View) view;
        this.apiService = HttpUtils.getService(retrofit);
    }

    @Override
    public void getMyProfile(String userId) {
        // The dialog is shown before subscribing and is closed in onError or onComplete.
        showLoadingDialog("正在获取个人资料...");
        apiService.getMyProfile(CelerySpUtils.getString("USER_ID"))
                .subscribeOn(Schedulers.io())//订阅
                .subscribeOn(Schedulers.newThread())//订阅执行在工作现场
                .observeOn(AndroidSchedulers.mainThread())//监听执行在ui线程
                .compose(view.bindLifecycle())
                .subscribeWith(new Observer<MyProfile>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MyProfile myProfile) {
                        // Only Contants.CODE_SUCCESS passes the data to the view; any other code
                        // toasts the server message.
                        if (myProfile.getCode() == Contants.CODE_SUCCESS) {
                            view.backMyProfile(myProfile.getData());
                        } else {
                            showToast(myProfile.getMessage());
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
    public void updateMyProfile(final View GView, final Map<String,Object> map) {
        showLoadingDialog("正在修改...");
        // Adds the stored USER_ID as id to the caller's own map, which Gson then serialises into
        // the JSON body. On success, the same map, now including id, is handed back to the view
        // together with GView.
        map.put("id",CelerySpUtils.getString("USER_ID"));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(map));
        apiService.updateMyProfile(requestBody)
                .subscribeOn(Schedulers.io())//订阅
                .subscribeOn(Schedulers.newThread())//订阅执行在工作现场
                .observeOn(AndroidSchedulers.mainThread())//监听执行在ui线程
                .compose(view.bindLifecycle())
                .subscribeWith(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response response) {
                        if (response.getCode() == Contants.CODE_SUCCESS) {
                            view.backUpdateMyProfile(GView,map);
                        }else{
                            showToast(response.getMessage());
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
    public void doUploadFile(File file) {
        showLoadingDialog("正在上传...");
        //上传ossTsTBean
        {
            // Temporary credentials are fetched only when OSSClientUtils asks for them; otherwise
            // the upload starts straight away with the existing client.
            if (OSSClientUtils.isNeedInitOSSClient()) {//如果需要去再次获取临时token
                Map<String, String> paramsOssTsT = new HashMap<>();
                // The body is a JSON object with a single token key holding the stored USER_ID.
                paramsOssTsT.put("token", CelerySpUtils.getString("USER_ID"));
                RequestBody requestBodyOssTsT = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(paramsOssTsT));
                Call<OssTsTBean> callOssTsT = apiService.doGetOssTsT(requestBodyOssTsT);
                // This request uses a Retrofit callback rather than the lifecycle-bound Rx chain
                // used by the other calls.
                callOssTsT.enqueue(new Callback<OssTsTBean>() {
                    @Override
                    public void onResponse(Call<OssTsTBean> call, retrofit2.Response<OssTsTBean> response) {
                        // Success needs an HTTP success, a non-null body and a code of 0 or 100.
                        // The client is then set up with the returned key id, secret and security
                        // token before the upload starts. Any other outcome toasts and closes the
                        // dialog.
                        if (response.isSuccessful() && response.body() != null
                                && (response.body().getCode() == 0 || response.body().getCode() == 100)) {
                            //上传图集
                            OssTsTBean.DataBean ossTsTBeanData = response.body().getData();
                            OSSClientUtils.initOSSClient(mContext, ossTsTBeanData.getAccessKeyId(), ossTsTBeanData.getAccessKeySecret(), ossTsTBeanData.getSecurityToken());
                            upLoadFile(file.getAbsolutePath());
                        } else {
                            CeleryToast.showShort(mContext, "图片上传失败");
                            dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<OssTsTBean> call, Throwable t) {
                        L.e(t.getMessage());
                        CeleryToast.showShort(mContext, "图片上传失败");
                        dismissLoadingDialog();
                    }
                });
            }else{
                upLoadFile(file.getAbsolutePath());
            }
        }
    }

    /**
     * Uploads the given paths through OSSClientUtils. This presenter acts only on per-file
     * success, which closes the dialog and passes the relative path to the view, and on failure,
     * which toasts and closes the dialog.
     */
    private void upLoadFile(String... paths) {
        OSSClientUtils.upLoadFile(mContext, new OSSClientUtils.UpLoadListener() {
            @Override
            public void UploadSuccess(Map<String, String> map) {
            }

            @Override
            public void UploadSuccessSingle(String path, String relativePath) {
                dismissLoadingDialog();
                view.uploadNewHeadSuccess(relativePath);
            }

            @Override
            public void Progress(String path, long currentSize, long totalSize) {
            }

            @Override
            public void UploadFail(String path) {
                CeleryToast.showShort(mContext, "图片上传失败");
                dismissLoadingDialog();
            }
        }, paths);
    }
}
