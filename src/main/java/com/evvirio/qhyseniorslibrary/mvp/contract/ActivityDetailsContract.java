/*
 * MVP contract for the activity detail screen: the presenter's getData takes a record id, and the
 * view receives one ActivityDataBean.
 */
package com.evvirio.qhyseniorslibrary.mvp.contract;

import com.evvirio.qhyseniorslibrary.bean.ActivityDataBean;
import com.example.xsl.corelibrary.mvp.BaseIView;

public interface ActivityDetailsContract {

    interface View extends BaseIView {
        void getData(ActivityDataBean activityData);
    }

    interface Model {
    }

    interface Presenter {
        void getData(String id);
    }
}
