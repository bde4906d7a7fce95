/*
 * MVP contract for the family archive list: the view receives every family member, and delete
 * carries a list position with both ids, which deleteSuccess hands back as an int.
 */
package com.evvirio.qhyseniorslibrary.mvp.contract;

import com.evvirio.qhyseniorslibrary.bean.FamilyArchives;
import com.example.xsl.corelibrary.mvp.BaseIView;

import java.util.List;

public interface FamilyArchivesFragmentContract {

    interface View extends BaseIView {
        void backFamilyAll(List<FamilyArchives.DataBean> list);
        void deleteSuccess(int position);
    }

    interface Model {
    }

    interface Presenter {
        void getFamilyAll();
        void delete(String customerRegisterId, String memberId,int position);
    }
}
