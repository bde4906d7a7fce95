/*
 * MVP contract for one bound elder's paged activity list: both presenter calls take bindId,
 * pageSize and pageNum, and the view receives refreshed and appended pages through separate
 * callbacks.
 */
package com.evvirio.qhyseniorslibrary.mvp.contract;

import com.evvirio.qhyseniorslibrary.bean.ActivityDataBean;
import com.example.xsl.corelibrary.mvp.BaseIView;

import java.util.List;

public interface FamilyActivityContract {

    interface View extends BaseIView {

        void backRefreshData(List<ActivityDataBean> bean);
        void backLoadMoreData(List<ActivityDataBean> bean);
    }

    interface Model {
    }

    interface Presenter {
        void getLoadMoreData(String bindId, int pageSize, int pageNum);

        void getRefreshData(String bindId, int pageSize, int pageNum);
    }
}
