/*
 * MVP contract for the home screen: the presenter fetches banners, a news list and a sign-in, and
 * each result arrives through its own view callback; getRefreshData takes no paging arguments.
 */
package com.evvirio.qhyseniorslibrary.mvp.contract;

import com.evvirio.qhyseniorslibrary.bean.BannerInfo;
import com.evvirio.qhyseniorslibrary.bean.NewListInfo;
import com.evvirio.qhyseniorslibrary.bean.SignInfo;
import com.example.xsl.corelibrary.mvp.BaseIView;

public interface HomeFragmentContract {

    interface View extends BaseIView {

        void backBannerImg(BannerInfo info);

        void backRefreshData(NewListInfo info);

        void backSignInfo(SignInfo info);

    }

    interface Model {
    }

    interface Presenter {
        void getBannerImg();

        void getRefreshData();

        void sign();

        void doQuerySysMsg();
    }
}
