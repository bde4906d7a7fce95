/*
 * Drives the login screen. It posts the account and password to the login endpoint and, on a
 * success code, stores the returned profile and token in CelerySpUtils. It plays slide and fade
 * animations when the form appears and when it leaves for MainActivity. It also watches the
 * activity's content view on each layout pass to judge whether the soft keyboard is open, then
 * shifts the form up and shrinks the logo, reversing this when the keyboard closes. Keyboard state
 * lives in shared fields: isShow limits animation to one per transition, realKeyboardHeight and
 * bottomhigh let the hide animation undo the show offset, and needAnim briefly mutes both while
 * password visibility is toggled.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.aty.MainActivity;
import com.evvirio.qhyseniorslibrary.bean.LoginInfo;
import com.evvirio.qhyseniorslibrary.http.ApiService;
import com.evvirio.qhyseniorslibrary.http.HttpUtils;
import com.evvirio.qhyseniorslibrary.mvp.contract.LoginActivityContract;
import com.evvirio.qhyseniorslibrary.utils.MapUtil;
import com.example.xsl.corelibrary.http.ThrowableTool;
import com.example.xsl.corelibrary.mvp.BaseIView;
import com.example.xsl.corelibrary.mvp.biz.BasePresenterlmpl;
import com.example.xsl.corelibrary.utils.CeleryDisplayUtils;
import com.example.xsl.corelibrary.utils.CelerySpUtils;
import com.example.xsl.corelibrary.utils.CeleryToolsUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.Map;

import javax.inject.Inject;

public class LoginActivityPresenter extends BasePresenterlmpl implements LoginActivityContract.Presenter {
    /**
     * Difference between the two CeleryDisplayUtils screen measurements taken in the constructor.
     * It is subtracted from the invisible root height both when detecting the keyboard and when
     * sizing it.
     */
    private int VirtualkeyHigh;
    /**
     * Keyboard height from the last detected opening. It is kept so the hide animation reverses
     * the same offset the show animation applied.
     */
    private int realKeyboardHeight;
    /**
     * True while the keyboard is judged open. It makes the show and hide animations run once per
     * transition rather than on every layout pass.
     */
    private boolean isShow = false;
    /**
     * Whether the password is currently shown as plain text; flipped on each call to
     * setPswVisibleOrInVisible.
     */
    private boolean pswShow = false;
    /**
     * Gap in pixels between the form's bottom edge and the screen bottom:
     * CeleryDisplayUtils.height minus the form's top minus its measured height. Only the part of
     * the keyboard taller than this gap needs to be shifted out of the way.
     */
    private int bottomhigh;
    private ApiService apiService;
    private LoginActivityContract.View view;
    /**
     * Cleared for 100 ms by setPswVisibleOrInVisible, so layout passes caused by the password
     * toggle do not start keyboard animations.
     */
    private boolean needAnim = true;

    @Inject
    public LoginActivityPresenter(Activity activity, BaseIView view) {
        super(activity);
        this.view = (LoginActivityContract.View) view;
        this.apiService = HttpUtils.getService(retrofit);
        // Computed once per presenter. When it is 0, the keyboard threshold in addkeyboardListener
        // is just 100 px.
        VirtualkeyHigh = CeleryDisplayUtils.getHasVirtualKey(mContext) - CeleryDisplayUtils.getNoHasVirtualKey(mContext);
    }

    /**
     * 登陆
     *
     * @param account 用户名
     * @param pwd     密码
     * @param textView   登陆按钮
     */
    @Override
    public void doLogin(final String account, final String pwd, TextView textView) {
        // The request map comes from MapUtil.get() and receives the mobile and password keys.
        Map<String, Object> map = MapUtil.get();
        map.put("mobile", account);
        map.put("password", pwd);;
        // The chain is bound to the view's lifecycle through bindLifecycle. Results are observed
        // on the main thread, so toasts, dialogs and view callbacks run on the UI thread.
        apiService.login(map)
                .subscribeOn(Schedulers.io())//订阅
                .subscribeOn(Schedulers.newThread())//订阅执行在工作现场
                .observeOn(AndroidSchedulers.mainThread())//监听执行在ui线程
                .compose(view.bindLifecycle())
                .subscribeWith(new Observer<LoginInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading dialog opened here is closed by onError or onComplete.
                        showLoadingDialog("正在登录...");
                    }

                    @Override
                    public void onNext(LoginInfo loginInfo) {
                        // A null response does nothing. Codes 0 and 100 both count as success, and
                        // any other code toasts the server message.
                        if (loginInfo != null) {
                            if (loginInfo.getCode() == 0 || loginInfo.getCode() == 100) {
                                // These keys are read back through CelerySpUtils elsewhere; for
                                // example, USER_ID is used by MyProfileActivityPresenter for its
                                // profile and upload requests.
                                CelerySpUtils.putString("ACCOUNT", account);
                                CelerySpUtils.putString("USER_ID", loginInfo.getData().getId());
                                CelerySpUtils.putString("USER_NAME", loginInfo.getData().getNickName());
                                CelerySpUtils.putString("USER_NICKNAME", loginInfo.getData().getNickName());
                                CelerySpUtils.putString("USER_SEX", loginInfo.getData().getSex());
                                CelerySpUtils.putString("USER_BIRTHDAY", loginInfo.getData().getBirthday());
                                CelerySpUtils.putString("TOKEN", loginInfo.getData().getToken());
                                CelerySpUtils.putString("USER_IMAGE_URL", loginInfo.getData().getImageUrl());
                                CelerySpUtils.putString("CONTRACT_PHONE", loginInfo.getData().getContractPhone());
                                // Called only after every key has been written, so the view sees
                                // the whole stored session.
                                view.backLoginSuccess();
                            } else {
                                showToast(loginInfo.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ThrowableTool turns the failure into the text shown in the toast.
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
    /**
     * 添加进场动画
     */
    @Override
    public void addEnterAnima(FrameLayout splashLayout, EditText edt_account, FrameLayout passwordframelayout, TextView btnSubmit, TextView forgetPwd) {
        // The password frame and button start hidden and are made visible at 220 ms and 420 ms.
        // Their slide-ins begin at 200 ms and 400 ms, so they become visible about 20 ms into the
        // slide, near the 1000 px start, rather than resting in place beforehand.
        passwordframelayout.setVisibility(View.INVISIBLE);
        btnSubmit.setVisibility(View.INVISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                passwordframelayout.setVisibility(View.VISIBLE);
            }
        }, 220);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                btnSubmit.setVisibility(View.VISIBLE);
            }
        }, 420);
        // Every animation here lasts 1500 ms. The splash layout and forget-password text fade in,
        // while the account field, password frame and button slide from 1000 px right to 0 with an
        // overshoot, staggered at 0, 200 and 400 ms.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(splashLayout, "alpha", 0f, 1f);
        alpha.setDuration(1500);
        alpha.start();
        ObjectAnimator alphas = ObjectAnimator.ofFloat(forgetPwd, "alpha", 0f, 1f);
        alphas.setDuration(1500);
        alphas.start();
        ObjectAnimator transAnimation = ObjectAnimator.ofFloat(edt_account, "translationX", 1000, 0f);
        transAnimation.setDuration(1500);
        transAnimation.setInterpolator(new OvershootInterpolator());
        transAnimation.start();
        ObjectAnimator transAnimation2 = ObjectAnimator.ofFloat(passwordframelayout, "translationX", 1000, 0f);
        transAnimation2.setDuration(1500);
        transAnimation2.setInterpolator(new OvershootInterpolator());
        transAnimation2.setStartDelay(200);
        transAnimation2.start();
        ObjectAnimator transAnimation3 = ObjectAnimator.ofFloat(btnSubmit, "translationX", 1000, 0f);
        transAnimation3.setDuration(1500);
        transAnimation3.setInterpolator(new OvershootInterpolator());
        transAnimation3.setStartDelay(400);
        transAnimation3.start();
    }

    @Override
    public void addExitAnima(final FrameLayout splashLayout, EditText edt_account, final FrameLayout passwordframelayout, EditText edt_password, final TextView btnSubmit, TextView forgetPwd) {
        // Both fields must be non-empty; otherwise the matching hint string is toasted and neither
        // the animation nor the navigation happens.
        if (TextUtils.isEmpty(edt_account.getText())) {
            showToast(mContext.getString(R.string.edt_account_hint));
            return;
        }
        if (TextUtils.isEmpty(edt_password.getText())) {
            showToast(mContext.getString(R.string.edt_password_hint));

            return;
        }

        CeleryToolsUtils.HideKeyboard(edt_account);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(splashLayout, "alpha", 1f, 0f);
        alpha.setDuration(1500);
        alpha.start();
        ObjectAnimator alphas = ObjectAnimator.ofFloat(forgetPwd, "alpha", 1f, 0f);
        alphas.setDuration(1500);
        alphas.start();
        // The exit runs the entry in reverse order: button first, then the password frame at 200
        // ms and the account field at 400 ms. Each slides 1000 px right while the splash and link
        // fade out over 1500 ms.
        ObjectAnimator transAnimation = ObjectAnimator.ofFloat(btnSubmit, "translationX", 0f, 1000f);
        transAnimation.setDuration(1500);
        transAnimation.setInterpolator(new OvershootInterpolator());
        transAnimation.start();
        ObjectAnimator transAnimation2 = ObjectAnimator.ofFloat(passwordframelayout, "translationX", 0f, 1000f);
        transAnimation2.setDuration(1500);
        transAnimation2.setInterpolator(new OvershootInterpolator());
        transAnimation2.setStartDelay(200);
        transAnimation2.start();
        ObjectAnimator transAnimation3 = ObjectAnimator.ofFloat(edt_account, "translationX", 0f, 1000f);
        transAnimation3.setDuration(1500);
        transAnimation3.setInterpolator(new OvershootInterpolator());
        transAnimation3.setStartDelay(400);
        transAnimation3.start();

        // Runs at 1500 ms, while the account field's slide, delayed 400 ms, still has 400 ms left.
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity on the back stack and closes
        // activities above it. IS_LOGIN is stored as true after the start call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //跳转首页
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                mContext.startActivity(intent);
                CelerySpUtils.putBoolen("IS_LOGIN", true);
            }
        }, 1500);
    }

    /**
     * 屏幕上移
     */
    @Override
    public void addkeyboardListener(final Activity activity, final LinearLayout loginlayout, final FrameLayout logolayout) {
        // Sets an initial bottomhigh from the form's current screen position, which is meaningful
        // only once the form is laid out. loginShowKeyBoardLayoutAnim recomputes it before each
        // upward shift.
        int[] location = new int[2];
        loginlayout.getLocationOnScreen(location);
        final int x = location[0];
        final int y = location[1];
        //笨重的底部的距离，当软键盘键盘出现后，用这个高度减去笨重的高度，就是键盘的高度。
        bottomhigh = CeleryDisplayUtils.height - y - loginlayout.getMeasuredHeight();

        // The listener runs on every global layout pass of the content view, so it relies on
        // isShow to act only when the keyboard state changes.
        final View activityRootView = activity.findViewById(android.R.id.content);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    // Example: a root height of 1920 and a visible frame of 1100 leave 820 px
                    // invisible. With VirtualkeyHigh 0 this exceeds the 100 px threshold, and a 60
                    // px status bar gives realKeyboardHeight 760.
                    @Override
                    public void onGlobalLayout() {
                        // 应用可以显示的区域。此处包括应用占用的区域
                        Rect re = new Rect();
                        // 取得在整个的区域显示的坐标值
                        activityRootView.getWindowVisibleDisplayFrame(re);
                        // 根视图中不可见部分的高度
                        int rootInvisibleHeight = activityRootView.getRootView()
                                .getHeight() - (re.bottom - re.top);
                        //不可见高度超过虚拟按键高度加100px时，判断为键盘已弹出
                        if (rootInvisibleHeight > (VirtualkeyHigh + 100)) {
                            //有键盘弹出
                            //获取状态栏高度
                            int statusBarHeight = 0;
                            // The status bar height is read through reflection on the internal
                            // dimension class. Any exception leaves it at 0, which makes
                            // realKeyboardHeight larger by the status bar's height.
                            try {
                                Class<?> c = Class.forName("com.android.internal.R$dimen");
                                Object obj = c.newInstance();
                                Field field = c.getField("status_bar_height");
                                int x = Integer.parseInt(field.get(obj).toString());
                                statusBarHeight = activity.getResources().getDimensionPixelSize(x);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            //计算出键盘的高度
                            realKeyboardHeight = rootInvisibleHeight - statusBarHeight - VirtualkeyHigh;
                            // isShow becomes true even when the show animation is skipped, by
                            // needAnim or by a keyboard no taller than bottomhigh. Later layout
                            // passes while the keyboard stays open therefore do not retry it.
                            if (!isShow) {
                                loginShowKeyBoardLayoutAnim(loginlayout, logolayout, realKeyboardHeight);
                            }
                            isShow = true;
                        } else {
                            // The hide animation runs only after a recorded opening, and it uses
                            // the last realKeyboardHeight so its offset matches the one applied on
                            // show.
                            if (isShow) {
                                loginHiddKeyBoardLayoutAnim(loginlayout, logolayout, realKeyboardHeight);
                                isShow = false;
                            }

                        }
                    }
                });
    }

    /**
     * 是否显示密码
     */
    @Override
    public void setPswVisibleOrInVisible(ImageView imgShow, final EditText edtPassword) {
        // Mutes keyboard animations while the transformation change re-lays out the field; they
        // are re-enabled after 100 ms below.
        needAnim = false;
        // HideReturnsTransformationMethod shows plain text and PasswordTransformationMethod masks
        // it; the icon is switched to match.
        if (!pswShow) {
            //显示密码
            pswShow = true;
            imgShow.setImageResource(R.mipmap.psw_xianshi);
            edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            //隐藏密码
            pswShow = false;
            imgShow.setImageResource(R.mipmap.psw_yincang);
            edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        //光标处理
        if (edtPassword.getText().length() > 0) {
            edtPassword.setSelection(edtPassword.getText().length());//带数字，移到最后
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                needAnim = true;
            }
        }, 100);

    }


    /**
     * 键盘弹起屏幕上移
     */
    private void loginShowKeyBoardLayoutAnim(LinearLayout loginLayout, FrameLayout logoLayout, int realKeyboardHeight) {
        // Returns while needAnim is false. Otherwise bottomhigh is recomputed from the form's
        // current position, so the shift reflects the current layout.
        if (!needAnim) return;
        int[] location = new int[2];
        loginLayout.getLocationOnScreen(location);

        final int x = location[0];
        final int y = location[1];
        bottomhigh = CeleryDisplayUtils.height - y - loginLayout.getMeasuredHeight();
        // If the keyboard is shorter than the gap under the form, nothing moves. Example: a 760 px
        // keyboard and a 300 px gap move the form up 460 px and the logo up 230 px (integer
        // halving), while the logo scales to 0.6.
        if ((realKeyboardHeight - bottomhigh) < 0) return;


        ObjectAnimator yTraslate = ObjectAnimator.ofFloat(loginLayout, "translationY", 0f, -(realKeyboardHeight - bottomhigh));
        yTraslate.setDuration(300);
        ObjectAnimator yScalePicX = ObjectAnimator.ofFloat(logoLayout, "scaleX", 1f, 0.6f);//缩放
        yScalePicX.setDuration(300);
        ObjectAnimator yScalePicY = ObjectAnimator.ofFloat(logoLayout, "scaleY", 1f, 0.6f);//缩放
        yScalePicY.setDuration(300);
        ObjectAnimator yTraslatePic = ObjectAnimator.ofFloat(logoLayout, "translationY", 0f, -(realKeyboardHeight - bottomhigh) / 2);
        yTraslatePic.setDuration(300);
        // All four 300 ms animations start together.
        AnimatorSet pAnim = new AnimatorSet();
        pAnim.play(yTraslate)
                .with(yScalePicX).with(yScalePicY).with(yTraslatePic);
        pAnim.start();
    }

    /**
     * 键盘隐藏屏幕下移
     */
    private void loginHiddKeyBoardLayoutAnim(LinearLayout logoLayout, FrameLayout animPicLayout, int realKeyboardHeight) {
        // Uses the same rule and stored values as the show animation. It moves the form back down
        // by keyboard height minus gap, moves the logo back by half that, and restores the logo to
        // scale 1. If the show was skipped because the keyboard was short, this is skipped too.
        if (!needAnim || (realKeyboardHeight - bottomhigh) < 0) return;

        ObjectAnimator yTraslate = ObjectAnimator.ofFloat(logoLayout, "translationY", -(realKeyboardHeight - bottomhigh), 0f);
        yTraslate.setDuration(300);
        ObjectAnimator yScalePicX = ObjectAnimator.ofFloat(animPicLayout, "scaleX", 0.6f, 1f);//缩放
        yScalePicX.setDuration(300);
        ObjectAnimator yScalePicY = ObjectAnimator.ofFloat(animPicLayout, "scaleY", 0.6f, 1f);//缩放
        yScalePicY.setDuration(300);
        ObjectAnimator yTraslatePic = ObjectAnimator.ofFloat(animPicLayout, "translationY", -(realKeyboardHeight - bottomhigh) / 2, 0f);
        yTraslatePic.setDuration(300);
        AnimatorSet pAnim = new AnimatorSet();
        pAnim.play(yTraslate)
                .with(yScalePicX).with(yScalePicY).with(yTraslatePic);
        pAnim.start();
    }
}
