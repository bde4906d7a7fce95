/*
 * MVP contract for registration: doRegist takes the code, the password and its repeat, and the
 * phone number, and onRegistSuccess returns the phone number and password.
 */
package com.evvirio.qhyseniorslibrary.mvp.contract;

import com.example.xsl.corelibrary.mvp.BaseIView;

public interface RegistActivityContract {

    interface View extends BaseIView {

        void onSendCodeSuccess();

        void onRegistSuccess(String phoneNum, String userPassword);

    }

    interface Model {
    }

    interface Presenter {
        void doSendVerCode(String phoneNum);

        void doRegist(String validCode, String userPassword, String repeatPassword, String phoneNum);

    }
}
