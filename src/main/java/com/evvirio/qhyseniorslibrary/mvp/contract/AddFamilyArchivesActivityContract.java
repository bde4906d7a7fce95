package com.evvirio.qhyseniorslibrary.mvp.contract;

import com.evvirio.qhyseniorslibrary.bean.ElderDetail;
import com.evvirio.qhyseniorslibrary.bean.ElderInfo;
import com.example.xsl.corelibrary.mvp.BaseIView;

/**
 * Contract for binding, looking up and unbinding an elder from the family archives.
 */
public interface AddFamilyArchivesActivityContract {

    interface View extends BaseIView {
        void backElder(ElderInfo info);
        void backElderDetail(ElderDetail.DataBean bean);
    }

    interface Model {
    }

    /**
     * bindElder takes the relationship label and the elder's member id. deleteByElderId takes a
     * single memberId.
     */
    interface Presenter {

        void bindElder(String relation, String memberId);

        void getElder(String identity);

        void getElderDetail(String bindId);

        void deleteByElderId(String memberId);

    }
}
