package com.evvirio.qhyseniorslibrary.mvp.contract;

import android.app.Activity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xsl.corelibrary.mvp.BaseIView;

/**
 * Login screen contract. Besides the login call, the presenter drives keyboard handling and field
 * animations.
 */
public interface LoginActivityContract {

    interface View extends BaseIView {

        void backLoginSuccess();
    }

    interface Model {
    }

    /**
     * The presenter receives Android views directly, so it must not keep them beyond the screen's
     * lifetime.
     */
    interface Presenter {

        void addkeyboardListener(Activity activity, LinearLayout layout, FrameLayout viewlati);

        void addEnterAnima(FrameLayout formatAccountL, EditText userAccount, FrameLayout formatPasswordL, TextView formatTitle, TextView formatPassword);

        void addExitAnima(FrameLayout formatAccountL, EditText userAccount, FrameLayout formatPasswordL, EditText userPassword, TextView formatTitle, TextView formatPassword);

        /**
         * The second argument is named sha256. Pass it in the form the presenter expects, not
         * necessarily the typed password.
         */
        void doLogin(String account, String sha256, TextView mLoginBt);

        void setPswVisibleOrInVisible(ImageView immHide, EditText userPassword);
    }
}
