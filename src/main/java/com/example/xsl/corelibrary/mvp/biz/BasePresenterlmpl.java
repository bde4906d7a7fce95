package com.example.xsl.corelibrary.mvp.biz;

import android.app.Activity;

import com.example.xsl.corelibrary.CoreLibrary;
import com.example.xsl.corelibrary.utils.CeleryToast;
import com.example.xsl.corelibrary.widgets.LoadingDialog;

import retrofit2.Retrofit;

/**
 * Base of every presenter: the screen's activity, the library's Retrofit (set here, so it is
 * ready for the subclasses' field initialisers), the loading dialog and toasts.
 */
public class BasePresenterlmpl {

    protected Activity mContext;
    protected Retrofit retrofit;

    public BasePresenterlmpl(Activity context) {
        this.mContext = context;
        this.retrofit = CoreLibrary.getRetrofit();
    }

    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog(String msg) {
        LoadingDialog.show(mContext, msg);
    }

    /**
     * Safe to call when no dialog is showing.
     */
    public void dismissLoadingDialog() {
        LoadingDialog.dismiss();
    }

    public void showToast(String msg) {
        CeleryToast.showShort(mContext, msg);
    }
}
