/*
 * MVP contract for password recovery: sending a code and checking it are two separate presenter
 * calls, and onValidSuccess hands the phone number back.
 */
package com.evvirio.qhyseniorslibrary.mvp.contract;

import com.example.xsl.corelibrary.mvp.BaseIView;

public interface ForgetPwdActivityContract {

    interface View extends BaseIView {

        void onSendValidCodeSuccess();

        void onValidSuccess(String phoneNum);

    }

    interface Model {
    }

    interface Presenter {
        void toSendValidCode(String phoneNum);

        void toValid(String validCode, String phoneNum);
    }
}
