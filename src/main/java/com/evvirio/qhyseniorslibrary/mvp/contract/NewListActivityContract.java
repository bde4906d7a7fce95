/*
 * MVP contract for the news list: the presenter shows a category picker given a TextView,
 * refreshes or extends the list for a category, and loads the news banner, and the chosen category
 * returns through backCategory.
 */
package com.evvirio.qhyseniorslibrary.mvp.contract;

import android.widget.TextView;

import com.evvirio.qhyseniorslibrary.bean.NewListInfo;
import com.evvirio.qhyseniorslibrary.bean.NewsBanner;
import com.example.xsl.corelibrary.mvp.BaseIView;

public interface NewListActivityContract {

    interface View extends BaseIView {

        void backCategory(String category);

        void backRefreshData(NewListInfo info);

        void backNewBanner(NewsBanner banner);

        void backLoadMoreData(NewListInfo info);
    }

    interface Model {
    }

    interface Presenter {
        void showPopuWindow(TextView category);

        void getRefreshData(String category);

        void getNewBanner();

        void getLoadMoreData(String category);
    }
}
