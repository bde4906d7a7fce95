/*
 * MVP contract for login, where the view passes its Android widgets straight to the presenter. The
 * presenter attaches a keyboard listener, runs enter and exit animations over the logo, input
 * fields and buttons, and toggles password visibility through an ImageView. doLogin receives the
 * login button along with the credentials, and success comes back through backLoginSuccess.
 */
package com.evvirio.qhyseniorslibrary.mvp.contract;

import android.app.Activity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xsl.corelibrary.mvp.BaseIView;

public interface LoginActivityContract {

    interface View extends BaseIView {

        void backLoginSuccess();
    }

    interface Model {
    }

    interface Presenter {

        void addkeyboardListener(Activity activity, LinearLayout loginLayout, FrameLayout logoLayout);

        void addEnterAnima(FrameLayout logoLayout, EditText account, FrameLayout passwordLayout, TextView loginButton, TextView forgetPwd);

        void addExitAnima(FrameLayout logoLayout, EditText account, FrameLayout passwordLayout, EditText password, TextView loginButton, TextView forgetPwd);

        void doLogin(String account, String password, TextView loginButton);

        void setPswVisibleOrInVisible(ImageView immHide, EditText userPassword);
    }
}
