/*
 * Loads the data for a home screen: the banner images, the first page of a news list, and a
 * sign-in request, each through its own ApiService call. All three requests run off the main
 * thread and report back on the Android main thread, and none of them shows a loading dialog. Each
 * result reaches its view callback either as the response object or as null, so the view must
 * treat null as a failed load. Request errors also show ThrowableTool's text as a toast.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import com.evvirio.qhyseniorslibrary.Contants;
import com.evvirio.qhyseniorslibrary.bean.BannerInfo;
import com.evvirio.qhyseniorslibrary.bean.NewListInfo;
import com.evvirio.qhyseniorslibrary.bean.SignInfo;
import com.evvirio.qhyseniorslibrary.fragment.BaseFragment;
import com.evvirio.qhyseniorslibrary.http.ApiService;
import com.evvirio.qhyseniorslibrary.http.HttpUtils;
import com.evvirio.qhyseniorslibrary.mvp.contract.HomeFragmentContract;
import com.evvirio.qhyseniorslibrary.utils.MapUtil;
import com.example.xsl.corelibrary.http.ThrowableTool;
import com.example.xsl.corelibrary.mvp.BaseIView;
import com.example.xsl.corelibrary.mvp.biz.BasePresenterlmpl;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

public class HomeFragmentPresenter extends BasePresenterlmpl implements HomeFragmentContract.Presenter {

    private ApiService apiService;
    private HomeFragmentContract.View view;

    @Inject
    public HomeFragmentPresenter(BaseFragment baseFragment, BaseIView iView) {
        // Uses the fragment's Activity as the context. If the fragment is not attached yet,
        // getActivity() returns null, and that null is what the base class receives.
        super(baseFragment.getActivity());
        // Reads the retrofit field inherited from BasePresenterlmpl, which is why this line comes
        // after super().
        apiService = HttpUtils.getService(retrofit);
        this.view = (HomeFragmentContract.View) iView;
    }

    @Override
    public void getBannerImg() {
        apiService.bannerImg()
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(view.bindLifecycle())
                .subscribeWith(new Observer<BannerInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BannerInfo info) {
                        int code = info.getCode();
                        // Success here is the literal code 0. Any other code passes null to the
                        // view without a toast, while onError shows a toast and also passes null.
                        if (code == 0) {
                            view.backBannerImg(info);
                        } else {
                            view.backBannerImg(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(ThrowableTool.backMsg(e));
                        view.backBannerImg(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void doQuerySysMsg() {

    }


    @Override
    public void getRefreshData() {
        Map<String, Object> map = MapUtil.get();
        // The paging values are fixed, so each call fetches page 1 with 10 items.
        map.put("pageNum",1);
        map.put("pageSize",10);
        apiService.newlist(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(view.bindLifecycle())
                .subscribeWith(new Observer<NewListInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewListInfo info) {
                        // A null info skips both callbacks. A non-success code sends null to the
                        // view without a toast.
                        if (info != null) {
                            if (info.getCode() == Contants.CODE_SUCCESS) {
                                view.backRefreshData(info);
                            } else {
                                view.backRefreshData(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = ThrowableTool.backMsg(e);
                        showToast(message);
                        view.backRefreshData(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void sign() {
        // The map from MapUtil.get() is sent as is, with no fields added here.
        apiService.signIn(MapUtil.get())
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(view.bindLifecycle())
                .subscribeWith(new Observer<SignInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SignInfo info) {
                        if (info != null) {

                            int code = info.getCode();
                            // Code 0 or 100 counts as signed in. Any other code shows the server
                            // message and then passes null to the view.
                            if (code == 0||code==100) {
                                view.backSignInfo(info);
                            } else {
                                showToast(info.getMessage());
                                view.backSignInfo(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = ThrowableTool.backMsg(e);
                        showToast(message);
                        view.backSignInfo(null);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
