/*
 * MVP contract for the profile screen: the presenter loads a profile by id, sends edits as a
 * key-value map, and uploads a File whose URL returns through uploadNewHeadSuccess.
 * android.view.View is fully qualified because the nested View interface shadows it.
 */
package com.evvirio.qhyseniorslibrary.mvp.contract;

import com.evvirio.qhyseniorslibrary.bean.MyProfile;
import com.example.xsl.corelibrary.mvp.BaseIView;

import java.io.File;
import java.util.Map;

public interface MyProfileActivityContract {

    interface View extends BaseIView {
        void backMyProfile(MyProfile.DataBean bean);

        void backUpdateMyProfile(android.view.View view, Map<String, Object> map);


        void uploadNewHeadSuccess(String url);
    }

    interface Model {
    }

    interface Presenter {
        void getMyProfile(String id);

        void updateMyProfile(android.view.View view, Map<String, Object> map);

        void doUploadFile(File file);
    }
}
