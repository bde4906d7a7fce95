/*
 * Loads the family archive list and deletes single family members through ApiService, reporting
 * each result to the fragment's view on the Android main thread. Both requests subscribe on the IO
 * scheduler, pass through the view's bindLifecycle transformer, and handle replies in anonymous
 * Observers. A loaded list goes to backFamilyAll, which also receives null on a non-success code
 * or an error. A delete reports the row position to deleteSuccess only when the server code equals
 * Contants.CODE_SUCCESS. Thrown errors become a message through ThrowableTool.backMsg and are
 * shown as a toast.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;

import com.evvirio.qhyseniorslibrary.Contants;
import com.evvirio.qhyseniorslibrary.bean.FamilyArchives;
import com.evvirio.qhyseniorslibrary.bean.Response;
import com.evvirio.qhyseniorslibrary.http.ApiService;
import com.evvirio.qhyseniorslibrary.http.HttpUtils;
import com.evvirio.qhyseniorslibrary.mvp.contract.FamilyArchivesFragmentContract;
import com.example.xsl.corelibrary.http.ThrowableTool;
import com.example.xsl.corelibrary.mvp.BaseIView;
import com.example.xsl.corelibrary.mvp.biz.BasePresenterlmpl;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 家属档案表
 */

public class FamilyArchivesFragmentPresenter extends BasePresenterlmpl implements FamilyArchivesFragmentContract.Presenter {

    private FamilyArchivesFragmentContract.View view;
    /**
     * Field initializers run after super(activity) returns, so this reads the retrofit inherited
     * from BasePresenterlmpl in whatever state the base constructor leaves it.
     */
    private ApiService apiService= HttpUtils.getService(retrofit);

    @Inject
    public FamilyArchivesFragmentPresenter(Activity activity, BaseIView baseIView) {
        super(activity);
        // The cast throws ClassCastException if the injected BaseIView does not also implement
        // FamilyArchivesFragmentContract.View.
        this.view= (FamilyArchivesFragmentContract.View) baseIView;
    }

    @Override
    public void getFamilyAll() {
        apiService.familyAll().subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(view.bindLifecycle()).subscribeWith(new Observer<FamilyArchives>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FamilyArchives familyArchives) {
                // The non-success branch still calls backFamilyAll(null) before the toast, so the
                // view gets exactly one callback for each reply.
                if(familyArchives.getCode()==Contants.CODE_SUCCESS){
                    view.backFamilyAll(familyArchives.getData());
                }else{
                    view.backFamilyAll(null);
                    showToast(familyArchives.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                String msg=ThrowableTool.backMsg(e);
                showToast(msg);
                // Calling backFamilyAll(null) here as well means the view gets a callback whether
                // the request fails on the network or in the server code.
                view.backFamilyAll(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void delete(String customerRegisterId, String memberId,int position) {
        // position is never sent to the server; it is only handed back to deleteSuccess so the
        // view knows which row to remove. On failure or error the view gets no callback, only a
        // toast.
        apiService.deleteFamily(customerRegisterId,memberId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(view.bindLifecycle())
                .subscribeWith(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response response) {
                        // Only code 200 counts as deleted; any other code shows the server message.
                        if (response.getCode() == Contants.CODE_SUCCESS) {
                            view.deleteSuccess(position);
                        } else {
                            showToast(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String msg=ThrowableTool.backMsg(e);
                        showToast(msg);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
