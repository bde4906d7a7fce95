/*
 * MVP contract for the log detail screen: the presenter's getData takes a record id, and the view
 * receives one LogDataBean.
 */
package com.evvirio.qhyseniorslibrary.mvp.contract;

import com.evvirio.qhyseniorslibrary.bean.LogDataBean;
import com.example.xsl.corelibrary.mvp.BaseIView;

public interface LogDetailsActivityContract {

    interface View extends BaseIView {
        void getData(LogDataBean bean);
    }

    interface Model {
    }

    interface Presenter {
        void getData(String id);
    }
}
