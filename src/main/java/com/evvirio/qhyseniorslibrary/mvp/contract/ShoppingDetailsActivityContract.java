/*
 * MVP contract for the shopping detail screen: getData requests one record by id, and the view
 * receives a ShoppingDetailsDataBean.
 */
package com.evvirio.qhyseniorslibrary.mvp.contract;

import com.evvirio.qhyseniorslibrary.bean.ShoppingDetailsDataBean;
import com.example.xsl.corelibrary.mvp.BaseIView;

public interface ShoppingDetailsActivityContract {

    interface View extends BaseIView {
        void getData(ShoppingDetailsDataBean bean);
    }

    interface Model {
    }

    interface Presenter {
        void getData(String id);
    }
}
