/*
 * Drives a detail screen: it fetches one item by id and sends a like through the ApiService built
 * in the constructor, running each request off the main thread and handing results to the view on
 * the main thread. It also moves a progress bar and a marker image forward as playback progress
 * rises. When the root layout is swiped vertically, it slides a panel with translationY
 * animations. The touch listener, animUp and animDown share the slide flags, so at most one slide
 * runs at a time, and a slide in the same direction as the last finished one is skipped.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.evvirio.qhyseniorslibrary.Contants;
import com.evvirio.qhyseniorslibrary.bean.ExitInfo;
import com.evvirio.qhyseniorslibrary.bean.NewInfoDetail;
import com.evvirio.qhyseniorslibrary.http.ApiService;
import com.evvirio.qhyseniorslibrary.http.HttpUtils;
import com.evvirio.qhyseniorslibrary.mvp.contract.NewDetailActivityContract;
import com.example.xsl.corelibrary.http.ThrowableTool;
import com.example.xsl.corelibrary.mvp.BaseIView;
import com.example.xsl.corelibrary.mvp.biz.BasePresenterlmpl;
import com.example.xsl.corelibrary.utils.CeleryToast;
import com.example.xsl.corelibrary.widgets.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class NewDetailActivityPresenter

        extends BasePresenterlmpl implements NewDetailActivityContract.Presenter {


    private NewDetailActivityContract.View view;
    private ApiService apiService;
    /**
     * Y positions of the last ACTION_DOWN and ACTION_MOVE; their difference picks the swipe
     * direction.
     */
    float y1 = 0;
    float y2 = 0;
    /**
     * isUpping marks a slide in flight for both directions, set when a slide starts and cleared by
     * a Handler 500 ms later. isTop and isBottom record which slide finished last. All start
     * false, so the first slide in either direction runs.
     */
    boolean isUpping = false;
    boolean isDowning = false;
    boolean isBottom = false;
    boolean isTop = false;

    @Inject
    public NewDetailActivityPresenter(Activity context, BaseIView view) {
        super(context);
        this.view = (NewDetailActivityContract.View) view;
        // retrofit is inherited from BasePresenterlmpl, so the service can only be built after
        // super(context).
        apiService = HttpUtils.getService(retrofit);
    }


    @Override
    public void doGetNewDetail(String id) {
        // The request runs on an io scheduler and is observed on the main thread, so the view
        // callbacks below run on the main thread; the view's bindLifecycle transformer is applied
        // before subscribing.
        apiService.newDetail(id)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindLifecycle())
                .subscribeWith(new Observer<NewInfoDetail>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    @Override
                    public void onNext(NewInfoDetail newInfoDetail) {
                        // Codes 0 and 100 both count as success here. Any other code shows the
                        // server message and gives the view null, as a network error does below.
                        if(newInfoDetail.getCode()==0||newInfoDetail.getCode()==100){
                            view.backNetData(newInfoDetail);

                        }else {
                            CeleryToast.showShort(mContext,newInfoDetail.getMsg());
                            view.backNetData(null);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showToast(ThrowableTool.backMsg(throwable));
                        view.backNetData(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void doLike(String id) {
        // The like request sends an empty map as its second argument; only the id varies.
        Map<String, Object> m = new HashMap<>();


        apiService.newlike(id,m)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindLifecycle())
                .subscribeWith(new Observer<ExitInfo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The dialog opens as the request starts; onNext and onError each call
                        // dismissLoadingDialog before acting on the result.
                        LoadingDialog.show(mContext,"点赞中...");
                    }

                    @Override
                    public void onNext(ExitInfo exitInfo) {
                        dismissLoadingDialog();
                        // Only Contants.CODE_SUCCESS triggers backLike; other codes show the
                        // server message without calling the view.
                        if(exitInfo.getCode()==Contants.CODE_SUCCESS){

                            view.backLike();
                        }else{
                            showToast(exitInfo.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        showToast(ThrowableTool.backMsg(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Last progress value applied by playVoice; addTouchListener resets it to 0.
     */
    private int lasterprogress;

    @Override
    public void playVoice(ImageView anim, ProgressBar progressBarView, int progress) {




        // Only forward moves and a reset to 0 are drawn, so a smaller nonzero value cannot pull
        // the bar back. The marker's left margin is the same percentage of the bar width: a 400 px
        // bar at progress 25 gives 400 * 25 * 0.01 = 100 px. The params are cast to
        // FrameLayout.LayoutParams, so the image must sit in a FrameLayout.
        if(progress>lasterprogress||progress==0) {
            int margin = (int) (progressBarView.getWidth() * progress * 0.01);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) anim.getLayoutParams();
            layoutParams.setMargins(margin, 0, 0, 0);
            anim.setLayoutParams(layoutParams);

            progressBarView.setProgress(progress);
            lasterprogress = progress;
        }
    }

    @Override
    public void addTouchListener(ViewGroup rootLayout, final ViewGroup animView) {

        // Reset here so playVoice accepts progress from the start again after the screen is set
        // up.
        lasterprogress=0;

        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //当手指按下的时候
                        y1 = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //当手指滑动的时候
                        y2 = motionEvent.getY();
                        // A vertical move of more than 50 px from the down point picks a
                        // direction; smaller moves do nothing. Every later MOVE in the same
                        // gesture still compares against the same y1, so the call repeats, and the
                        // flags in srcollUp and srcollDown drop the extra calls.
                        if (y1 - y2 > 50) {
                            //向上滑
                            srcollUp(animView);


                        } else if (y2 - y1 > 50) {
                            //向下滑
                            srcollDown(animView);


                        }

                        break;

                }

                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;

            }
        });

    }

    @Override
    public void animUp(final ViewGroup hide) {
        // Slides the panel back to translationY 0 and makes it visible 50 ms later. The visibility
        // change is posted even when the flags skip the slide.
        srcollDown(hide);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hide.setVisibility(View.VISIBLE);
            }
        },50);
    }

    @Override
    public void animDown(final ViewGroup hide) {
        // Slides the panel to translationY 300 and hides it after 500 ms, the animation's own
        // duration, so it disappears once the slide ends. As in animUp, the hide is posted even if
        // the slide is skipped.
        srcollUp(hide);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hide.setVisibility(View.GONE);
            }
        },500);
    }

    private void srcollUp(final ViewGroup hide) {
        // Runs only when no slide is in flight and the last finished slide was not already this
        // one (isTop).
        if(!isUpping&&!isDowning&&!isTop){
            isUpping=true;
            isBottom=false;
            ObjectAnimator translationY = ObjectAnimator.ofFloat(hide, "translationY", 0, 300).setDuration(500);
            translationY.start();

            // The delay equals the 500 ms animation, so the flags flip when the slide ends; new
            // Handler() binds to the calling thread's Looper.
            new Handler().postDelayed(new Runnable() {
                  @Override
                  public void run() {
                      isUpping=false;
                      isTop=true;
                  }
              },500);

        }
    }

    private void srcollDown(ViewGroup hide){
        if(!isDowning&&!isUpping&&!isBottom){
            // This slide also marks itself with isUpping, so a down slide and an up slide block
            // each other until the 500 ms callback clears the flag.
            isUpping=true;
            isTop=false;
            ObjectAnimator translationY = ObjectAnimator.ofFloat(hide, "translationY", 300, 0).setDuration(500);
            translationY.start();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isUpping=false;
                    isBottom=true;
                }
            },500);

        }
    }

}
