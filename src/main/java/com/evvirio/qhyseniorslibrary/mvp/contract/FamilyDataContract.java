/*
 * MVP contract for elder details: the presenter requests them by bindId, and the view receives an
 * ElderDetail.DataBean rather than the whole response.
 */
package com.evvirio.qhyseniorslibrary.mvp.contract;

import com.evvirio.qhyseniorslibrary.bean.ElderDetail;
import com.example.xsl.corelibrary.mvp.BaseIView;

public interface FamilyDataContract {

    interface View extends BaseIView {
        void backElderDetail(ElderDetail.DataBean bean);
    }

    interface Model {
    }

    interface Presenter {

        void getElderDetail(String bindId);
    }
}
