/*
 * MVP contract for the hospital record detail screen: getData takes a record id, and the view
 * receives one HospitalDataBean.
 */
package com.evvirio.qhyseniorslibrary.mvp.contract;

import com.evvirio.qhyseniorslibrary.bean.HospitalDataBean;
import com.example.xsl.corelibrary.mvp.BaseIView;

public interface HospitalActivityContract {

    interface View extends BaseIView {
        void getData(HospitalDataBean bean);
    }

    interface Model {
    }

    interface Presenter {
        void getData(String id);
    }
}
