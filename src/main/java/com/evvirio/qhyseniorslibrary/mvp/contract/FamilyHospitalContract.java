/*
 * MVP contract for one bound elder's paged hospital records: both presenter calls take bindId,
 * pageSize and pageNum, and the view gets refreshed and appended pages through separate callbacks.
 */
package com.evvirio.qhyseniorslibrary.mvp.contract;

import com.evvirio.qhyseniorslibrary.bean.HospitalDataBean;
import com.example.xsl.corelibrary.mvp.BaseIView;

import java.util.List;

public interface FamilyHospitalContract {

    interface View extends BaseIView {

        void backRefreshData(List<HospitalDataBean> bean);
        void backLoadMoreData(List<HospitalDataBean> bean);
    }

    interface Model {
    }

    interface Presenter {
        void getLoadMoreData(String bindId, int pageSize, int pageNum);

        void getRefreshData(String bindId, int pageSize, int pageNum);
    }
}
